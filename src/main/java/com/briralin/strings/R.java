package com.briralin.strings;

public final class R {
  private R() {}

  public static final class array {
    public static final int completed_daily_worship_messages = 0x7f030003;

    public static final int for_ = 0x7f030006;

    public static final int hybrid_paywall_testimonies = 0x7f030007;

    public static final int hybrid_paywall_testimony_locations = 0x7f030008;

    public static final int hybrid_paywall_testimony_names = 0x7f030009;

    public static final int onboarding_descriptions = 0x7f03000a;

    public static final int onboarding_descriptions_groups = 0x7f03000b;

    public static final int onboarding_titles = 0x7f03000c;

    public static final int onboarding_titles_groups = 0x7f03000d;

    private array() {}
  }

  public static final class plurals {
    public static final int bible_chapters_number = 0x7f120000;

    public static final int bible_hub_see_more_cta = 0x7f120001;

    public static final int course_episode_count = 0x7f120002;

    public static final int evangelism_content_module_shares_this_month = 0x7f120003;

    public static final int evangelism_leaderboard_invites = 0x7f120004;

    public static final int evangelism_tree_days_ago = 0x7f120005;

    public static final int evangelism_tree_months_ago = 0x7f120006;

    public static final int evangelism_tree_people_invited = 0x7f120007;

    public static final int format_add_people_plural = 0x7f12000a;

    public static final int format_send_to_people_plural = 0x7f12000b;

    public static final int glorifiers_introduced = 0x7f12000c;

    public static final int group_members_count = 0x7f12000d;

    public static final int info_daily_devotionals = 0x7f12000e;

    public static final int info_daily_worships = 0x7f12000f;

    public static final int info_discount_for_days = 0x7f120010;

    public static final int info_discount_for_months = 0x7f120011;

    public static final int info_discount_for_years = 0x7f120012;

    public static final int month_count = 0x7f120013;

    public static final int music_track_count = 0x7f120015;

    public static final int pif_rethink_card_subtitle = 0x7f120016;

    public static final int prayer_responses_plural = 0x7f120018;

    public static final int prayer_responses_user_included = 0x7f120019;

    public static final int prayers_responded_plural = 0x7f12001a;

    public static final int public_groups_activity_summary_item_message_new_stories = 0x7f12001b;

    public static final int story_comments_summary_count_format = 0x7f12001c;

    public static final int subscription_card_view_title = 0x7f12001d;

    public static final int trial_days_count = 0x7f12001e;

    public static final int water_drops_amount = 0x7f12001f;

    public static final int week_count = 0x7f120020;

    public static final int year_count = 0x7f120021;

    private plurals() {}
  }

  public static final class string {
    public static final int Invalid_code_banner = 0x7f140000;

    public static final int TRY_DAILY_WORSHIP_TOGETHER = 0x7f140001;

    public static final int abbreviated_number_millions_suffix = 0x7f140002;

    public static final int abbreviated_number_thousands_suffix = 0x7f140003;

    public static final int about_briralin = 0x7f14001f;

    public static final int about_us = 0x7f140020;

    public static final int about_us_content = 0x7f140021;

    public static final int access_to_plus_ended = 0x7f140022;

    public static final int account_created_title = 0x7f140023;

    public static final int add_new_note_tutorial = 0x7f140024;

    public static final int add_new_reminder = 0x7f140025;

    public static final int add_note = 0x7f140026;

    public static final int add_note_title_highlight = 0x7f140027;

    public static final int added_to_favourites = 0x7f140028;

    public static final int alert_cancel_format = 0x7f140029;

    public static final int alert_delete_recording_description = 0x7f14002a;

    public static final int alert_dismiss_recording_description = 0x7f14002b;

    public static final int alert_leave_room = 0x7f14002c;

    public static final int alert_microphone_access_message = 0x7f14002d;

    public static final int alert_microphone_access_title = 0x7f14002e;

    public static final int alert_note_edit_description = 0x7f14002f;

    public static final int alert_note_edit_dismiss_description = 0x7f140030;

    public static final int alert_pn_access_message = 0x7f140031;

    public static final int alert_pn_access_title = 0x7f140032;

    public static final int alert_remove_friend_description_format = 0x7f140033;

    public static final int alert_remove_joiner_description_format = 0x7f140034;

    public static final int all_rights_reserved = 0x7f140035;

    public static final int already_have_account = 0x7f140036;

    public static final int already_on_briralin = 0x7f140037;

    public static final int already_subscribed = 0x7f140038;

    public static final int announcement_cta = 0x7f140045;

    public static final int announcement_title = 0x7f140046;

    public static final int annual_offer = 0x7f140047;

    public static final int app = 0x7f140048;

    public static final int app_name = 0x7f140049;

    public static final int apply = 0x7f14004b;

    public static final int authentication_code_message = 0x7f14004c;

    public static final int authentication_code_not_received = 0x7f14004d;

    public static final int authentication_code_title = 0x7f14004e;

    public static final int auto_discount_announcement_benefits = 0x7f14004f;

    public static final int auto_discount_announcement_claim_cta = 0x7f140050;

    public static final int auto_discount_announcement_description_annual = 0x7f140051;

    public static final int auto_discount_announcement_description_d30 = 0x7f140052;

    public static final int auto_discount_announcement_description_monthly = 0x7f140053;

    public static final int auto_discount_announcement_title = 0x7f140054;

    public static final int auto_discount_announcement_title_d30 = 0x7f140055;

    public static final int award_description_format = 0x7f140057;

    public static final int award_plus_days_left_message = 0x7f140058;

    public static final int award_title = 0x7f140059;

    public static final int back_to_courses = 0x7f14005a;

    public static final int back_to_music = 0x7f14005b;

    public static final int bible_annotations_settings_toggle_description = 0x7f14005c;

    public static final int bible_annotations_settings_toggle_title = 0x7f14005d;

    public static final int bible_book_1_chronicles = 0x7f14005e;

    public static final int bible_book_1_corinthians = 0x7f14005f;

    public static final int bible_book_1_john = 0x7f140060;

    public static final int bible_book_1_kings = 0x7f140061;

    public static final int bible_book_1_peter = 0x7f140062;

    public static final int bible_book_1_samuel = 0x7f140063;

    public static final int bible_book_1_thessalonians = 0x7f140064;

    public static final int bible_book_1_timothy = 0x7f140065;

    public static final int bible_book_2_chronicles = 0x7f140066;

    public static final int bible_book_2_corinthians = 0x7f140067;

    public static final int bible_book_2_john = 0x7f140068;

    public static final int bible_book_2_kings = 0x7f140069;

    public static final int bible_book_2_peter = 0x7f14006a;

    public static final int bible_book_2_samuel = 0x7f14006b;

    public static final int bible_book_2_thessalonians = 0x7f14006c;

    public static final int bible_book_2_timothy = 0x7f14006d;

    public static final int bible_book_3_john = 0x7f14006e;

    public static final int bible_book_acts = 0x7f14006f;

    public static final int bible_book_amos = 0x7f140070;

    public static final int bible_book_colossians = 0x7f140071;

    public static final int bible_book_daniel = 0x7f140072;

    public static final int bible_book_deuteronomy = 0x7f140073;

    public static final int bible_book_ecclesiastes = 0x7f140074;

    public static final int bible_book_ephesians = 0x7f140075;

    public static final int bible_book_esther = 0x7f140076;

    public static final int bible_book_exodus = 0x7f140077;

    public static final int bible_book_ezekiel = 0x7f140078;

    public static final int bible_book_ezra = 0x7f140079;

    public static final int bible_book_galatians = 0x7f14007a;

    public static final int bible_book_genesis = 0x7f14007b;

    public static final int bible_book_habakkuk = 0x7f14007c;

    public static final int bible_book_haggai = 0x7f14007d;

    public static final int bible_book_hebrews = 0x7f14007e;

    public static final int bible_book_hosea = 0x7f14007f;

    public static final int bible_book_isaiah = 0x7f140080;

    public static final int bible_book_james = 0x7f140081;

    public static final int bible_book_jeremiah = 0x7f140082;

    public static final int bible_book_job = 0x7f140083;

    public static final int bible_book_joel = 0x7f140084;

    public static final int bible_book_john = 0x7f140085;

    public static final int bible_book_jonah = 0x7f140086;

    public static final int bible_book_joshua = 0x7f140087;

    public static final int bible_book_jude = 0x7f140088;

    public static final int bible_book_judges = 0x7f140089;

    public static final int bible_book_lamentations = 0x7f14008a;

    public static final int bible_book_leviticus = 0x7f14008b;

    public static final int bible_book_luke = 0x7f14008c;

    public static final int bible_book_malachi = 0x7f14008d;

    public static final int bible_book_mark = 0x7f14008e;

    public static final int bible_book_matthew = 0x7f14008f;

    public static final int bible_book_micah = 0x7f140090;

    public static final int bible_book_nahum = 0x7f140091;

    public static final int bible_book_nehemiah = 0x7f140092;

    public static final int bible_book_numbers = 0x7f140093;

    public static final int bible_book_obadiah = 0x7f140094;

    public static final int bible_book_philemon = 0x7f140095;

    public static final int bible_book_philippians = 0x7f140096;

    public static final int bible_book_proverbs = 0x7f140097;

    public static final int bible_book_psalm_singular = 0x7f140098;

    public static final int bible_book_psalms = 0x7f140099;

    public static final int bible_book_revelation = 0x7f14009a;

    public static final int bible_book_romans = 0x7f14009b;

    public static final int bible_book_ruth = 0x7f14009c;

    public static final int bible_book_song_of_solomon = 0x7f14009d;

    public static final int bible_book_titus = 0x7f14009e;

    public static final int bible_book_zechariah = 0x7f14009f;

    public static final int bible_book_zephaniah = 0x7f1400a0;

    public static final int bible_bookmark_button_tutorial = 0x7f1400a1;

    public static final int bible_bookmark_coachmark_message = 0x7f1400a2;

    public static final int bible_books_tutorial_access_my_annotations_message = 0x7f1400a3;

    public static final int bible_books_tutorial_community_annotations_areas_message = 0x7f1400a4;

    public static final int bible_books_tutorial_community_annotations_intro_message = 0x7f1400a5;

    public static final int bible_chapter_number = 0x7f1400a6;

    public static final int bible_hub_annotation_comment_detail_title = 0x7f1400a7;

    public static final int bible_hub_annotation_comment_input_hint = 0x7f1400a8;

    public static final int bible_hub_annotation_comment_reply_input_hint = 0x7f1400a9;

    public static final int bible_hub_annotation_comments_empty_description = 0x7f1400aa;

    public static final int bible_hub_annotation_comments_title = 0x7f1400ab;

    public static final int bible_hub_annotations_confirm_delete_message = 0x7f1400ac;

    public static final int bible_hub_annotations_confirm_report_message = 0x7f1400ad;

    public static final int bible_hub_annotations_empty_description = 0x7f1400ae;

    public static final int bible_hub_announcement_dialog_dismiss_action = 0x7f1400af;

    public static final int bible_hub_announcement_dialog_eyebrow = 0x7f1400b0;

    public static final int bible_hub_announcement_dialog_message = 0x7f1400b1;

    public static final int bible_hub_announcement_dialog_title = 0x7f1400b2;

    public static final int bible_hub_community_feed_title = 0x7f1400b3;

    public static final int bible_hub_confirm_delete_private_annotation = 0x7f1400b4;

    public static final int bible_hub_confirm_delete_public_annotation = 0x7f1400b5;

    public static final int bible_hub_create_annotation_input_hint_format = 0x7f1400b6;

    public static final int bible_hub_create_annotation_private_post_created_message = 0x7f1400b7;

    public static final int bible_hub_create_annotation_public_post_created_message = 0x7f1400b8;

    public static final int bible_hub_create_private_annotation_action = 0x7f1400b9;

    public static final int bible_hub_create_private_annotation_input_hint = 0x7f1400ba;

    public static final int bible_hub_create_public_annotation_title = 0x7f1400bb;

    public static final int bible_hub_media_empty_description = 0x7f1400bc;

    public static final int bible_hub_media_section_title = 0x7f1400bd;

    public static final int bible_journey = 0x7f1400be;

    public static final int bible_journey_complete_cta = 0x7f1400bf;

    public static final int bible_journey_start_cta = 0x7f1400c0;

    public static final int bible_new_testament = 0x7f1400c1;

    public static final int bible_nvip_full_name = 0x7f1400c2;

    public static final int bible_old_testament = 0x7f1400c3;

    public static final int bible_public_annotation_toggle_off_message = 0x7f1400c4;

    public static final int bible_public_annotation_toggle_on_message = 0x7f1400c5;

    public static final int bible_reading_tutorial_annotations_toggle = 0x7f1400c6;

    public static final int bible_reading_tutorial_highlights_explanation = 0x7f1400c7;

    public static final int bible_reading_tutorial_tap_to_annotate = 0x7f1400c8;

    public static final int bible_reading_tutorial_underlines_explanation = 0x7f1400c9;

    public static final int bible_search_empty = 0x7f1400ca;

    public static final int bible_search_hint = 0x7f1400cb;

    public static final int bible_search_multiple_results = 0x7f1400cc;

    public static final int bible_search_no_results = 0x7f1400cd;

    public static final int bible_search_single_results = 0x7f1400ce;

    public static final int bible_tutorial_version = 0x7f1400cf;

    public static final int bible_verse = 0x7f1400d0;

    public static final int bible_version_changed = 0x7f1400d1;

    public static final int bible_version_dialog_title = 0x7f1400d2;

    public static final int bible_version_esv_full_name = 0x7f1400d3;

    public static final int bible_version_kjv_full_name = 0x7f1400d4;

    public static final int bible_version_nasb_full_name = 0x7f1400d5;

    public static final int bible_version_niv_full_name = 0x7f1400d6;

    public static final int bible_versions = 0x7f1400d7;

    public static final int bottom_sheet_dark_mode_description = 0x7f1400d9;

    public static final int branch_link_error = 0x7f1400df;

    public static final int button_accept = 0x7f1400e2;

    public static final int button_add = 0x7f1400e3;

    public static final int button_allow = 0x7f1400e4;

    public static final int button_allow_access = 0x7f1400e5;

    public static final int button_allow_pn = 0x7f1400e6;

    public static final int button_allow_reminders = 0x7f1400e7;

    public static final int button_back_to_calendar = 0x7f1400e8;

    public static final int button_back_to_today = 0x7f1400e9;

    public static final int button_connect = 0x7f1400ea;

    public static final int button_connected = 0x7f1400eb;

    public static final int button_continue_listening = 0x7f1400ec;

    public static final int button_continue_praying = 0x7f1400ed;

    public static final int button_continue_with_phone = 0x7f1400ee;

    public static final int button_delete_note = 0x7f1400ef;

    public static final int button_delete_prayer = 0x7f1400f0;

    public static final int button_dismiss = 0x7f1400f1;

    public static final int button_edit_notes = 0x7f1400f2;

    public static final int button_get_plus = 0x7f1400f3;

    public static final int button_go_back = 0x7f1400f4;

    public static final int button_got_it = 0x7f1400f5;

    public static final int button_great_award = 0x7f1400f6;

    public static final int button_invite = 0x7f1400f7;

    public static final int button_invite_via_link = 0x7f1400f8;

    public static final int button_join_group = 0x7f1400f9;

    public static final int button_new_prayer_note = 0x7f1400fa;

    public static final int button_no = 0x7f1400fb;

    public static final int button_no_thanks = 0x7f1400fc;

    public static final int button_ok = 0x7f1400fd;

    public static final int button_ok_sure = 0x7f1400fe;

    public static final int button_play = 0x7f1400ff;

    public static final int button_post_update = 0x7f140100;

    public static final int button_pray_again = 0x7f140101;

    public static final int button_receive_prayers = 0x7f140102;

    public static final int button_record_again = 0x7f140103;

    public static final int button_reject = 0x7f140104;

    public static final int button_remove_friend = 0x7f140105;

    public static final int button_request_sent = 0x7f140106;

    public static final int button_resend_code = 0x7f140107;

    public static final int button_resend_code_minutes_format = 0x7f140108;

    public static final int button_resend_code_minutes_seconds_format = 0x7f140109;

    public static final int button_resend_code_seconds_format = 0x7f14010a;

    public static final int button_respond_again = 0x7f14010b;

    public static final int button_respond_privately = 0x7f14010c;

    public static final int button_retry = 0x7f14010d;

    public static final int button_see_all_contacts = 0x7f14010e;

    public static final int button_see_more = 0x7f14010f;

    public static final int button_see_prayer = 0x7f140110;

    public static final int button_send_an_update = 0x7f140111;

    public static final int button_send_private_response = 0x7f140112;

    public static final int button_share_verse = 0x7f140113;

    public static final int button_try_free_subscribe = 0x7f140114;

    public static final int button_yes = 0x7f140115;

    public static final int button_yes_please = 0x7f140116;

    public static final int cancel = 0x7f14011f;

    public static final int card_action_button_invite = 0x7f140120;

    public static final int card_action_button_plus = 0x7f140121;

    public static final int card_action_button_prayer = 0x7f140122;

    public static final int card_action_title_invite = 0x7f140123;

    public static final int card_action_title_plus = 0x7f140124;

    public static final int card_action_title_prayer = 0x7f140125;

    public static final int card_create_group_title = 0x7f140126;

    public static final int card_plus_reward = 0x7f140127;

    public static final int challenge = 0x7f140155;

    public static final int change_language = 0x7f140156;

    public static final int change_plan = 0x7f140157;

    public static final int change_the_text_size_tutorial = 0x7f140158;

    public static final int character_limit_reached = 0x7f14015c;

    public static final int check_it_out = 0x7f14015d;

    public static final int close = 0x7f14015f;

    public static final int comment_delete_confirmation_message = 0x7f140179;

    public static final int community = 0x7f14018c;

    public static final int community_annotations = 0x7f14018d;

    public static final int community_reactions_devotional_toggle = 0x7f14018e;

    public static final int community_reactions_devotional_toggle_off_toast = 0x7f14018f;

    public static final int community_reactions_devotional_toggle_on_toast = 0x7f140190;

    public static final int community_reactions_settings_toggle_description = 0x7f140191;

    public static final int community_reactions_settings_toggle_title = 0x7f140192;

    public static final int companion_chat_error_generic = 0x7f140193;

    public static final int companion_chat_input_hint = 0x7f140194;

    public static final int companion_chat_input_limit_error = 0x7f140195;

    public static final int companion_chat_limit = 0x7f140196;

    public static final int companion_chat_prompt_prayer = 0x7f140197;

    public static final int companion_chat_title = 0x7f140198;

    public static final int companion_chat_unlock_subtitle = 0x7f140199;

    public static final int companion_chat_unlock_title = 0x7f14019a;

    public static final int complete = 0x7f14019b;

    public static final int complete_and_repair_your_streak = 0x7f14019c;

    public static final int complete_cta = 0x7f14019d;

    public static final int completed_daily_worship_done_button_text = 0x7f14019e;

    public static final int completed_daily_worship_message_listen_tab = 0x7f14019f;

    public static final int completed_daily_worship_streak_day_eight = 0x7f1401a0;

    public static final int completed_daily_worship_streak_day_eighteen = 0x7f1401a1;

    public static final int completed_daily_worship_streak_day_eleven = 0x7f1401a2;

    public static final int completed_daily_worship_streak_day_fifteen = 0x7f1401a3;

    public static final int completed_daily_worship_streak_day_five = 0x7f1401a4;

    public static final int completed_daily_worship_streak_day_four = 0x7f1401a5;

    public static final int completed_daily_worship_streak_day_fourteen = 0x7f1401a6;

    public static final int completed_daily_worship_streak_day_nine = 0x7f1401a7;

    public static final int completed_daily_worship_streak_day_nineteen = 0x7f1401a8;

    public static final int completed_daily_worship_streak_day_one = 0x7f1401a9;

    public static final int completed_daily_worship_streak_day_seven = 0x7f1401aa;

    public static final int completed_daily_worship_streak_day_seventeen = 0x7f1401ab;

    public static final int completed_daily_worship_streak_day_six = 0x7f1401ac;

    public static final int completed_daily_worship_streak_day_sixteen = 0x7f1401ad;

    public static final int completed_daily_worship_streak_day_ten = 0x7f1401ae;

    public static final int completed_daily_worship_streak_day_thirteen = 0x7f1401af;

    public static final int completed_daily_worship_streak_day_three = 0x7f1401b0;

    public static final int completed_daily_worship_streak_day_twelve = 0x7f1401b1;

    public static final int completed_daily_worship_streak_day_twenty = 0x7f1401b2;

    public static final int completed_daily_worship_streak_day_twenty_five = 0x7f1401b3;

    public static final int completed_daily_worship_streak_day_twenty_four = 0x7f1401b4;

    public static final int completed_daily_worship_streak_day_twenty_one = 0x7f1401b5;

    public static final int completed_daily_worship_streak_day_twenty_three = 0x7f1401b6;

    public static final int completed_daily_worship_streak_day_twenty_two = 0x7f1401b7;

    public static final int completed_daily_worship_streak_day_two = 0x7f1401b8;

    public static final int concatenate_two_strings_with_space = 0x7f1401b9;

    public static final int connect_prayer_description = 0x7f1401ba;

    public static final int contact_us = 0x7f1401bb;

    public static final int contacts_my_fellowship = 0x7f1401bc;

    public static final int contacts_new_requests = 0x7f1401bd;

    public static final int contacts_not_on_briralin = 0x7f1401be;

    public static final int contacts_on_briralin = 0x7f1401bf;

    public static final int contacts_permission_permanently_denied_dialog_message = 0x7f1401c0;

    public static final int continue_button_text = 0x7f1401c1;

    public static final int copy_invite_link = 0x7f1401c3;

    public static final int copy_link = 0x7f1401c4;

    public static final int count_day_streak = 0x7f1401c6;

    public static final int count_day_streak_format = 0x7f1401c7;

    public static final int count_psalms_format = 0x7f1401c8;

    public static final int course_episode_duration_format = 0x7f1401c9;

    public static final int course_play_button_state_locked = 0x7f1401ca;

    public static final int course_play_button_state_not_started = 0x7f1401cb;

    public static final int course_play_button_state_started = 0x7f1401cc;

    public static final int courses_category_title = 0x7f1401cd;

    public static final int create_an_account = 0x7f1401ce;

    public static final int current_plan = 0x7f1401cf;

    public static final int current_streak = 0x7f1401d0;

    public static final int custom_praylist_title = 0x7f1401d1;

    public static final int daily_affirmation = 0x7f1401d2;

    public static final int daily_affirmation_share_button_text = 0x7f1401d3;

    public static final int daily_affirmation_subtitle = 0x7f1401d4;

    public static final int daily_devotional_discussion_space_title = 0x7f1401d5;

    public static final int daily_devotional_favorites_empty_state_title = 0x7f1401d6;

    public static final int daily_devotional_widget_description = 0x7f1401d7;

    public static final int daily_devotional_widget_label = 0x7f1401d8;

    public static final int daily_devotional_widget_title = 0x7f1401d9;

    public static final int daily_devotionals = 0x7f1401da;

    public static final int daily_quote = 0x7f1401db;

    public static final int daily_quote_complete_button_text = 0x7f1401dc;

    public static final int daily_quote_share_button_text = 0x7f1401dd;

    public static final int daily_quote_subtitle = 0x7f1401de;

    public static final int daily_quote_widget_2x4_description = 0x7f1401df;

    public static final int daily_quote_widget_2x4_label = 0x7f1401e0;

    public static final int daily_quote_widget_4x4_description = 0x7f1401e1;

    public static final int daily_quote_widget_4x4_label = 0x7f1401e2;

    public static final int daily_worship = 0x7f1401e3;

    public static final int daily_worship_by_author_format = 0x7f1401e4;

    public static final int daily_worship_complete_groups_promo_action_single_group_member = 0x7f1401e5;

    public static final int daily_worship_complete_groups_promo_heading = 0x7f1401e6;

    public static final int daily_worship_complete_groups_promo_heading_already_group_member = 0x7f1401e7;

    public static final int daily_worship_complete_groups_promo_primary_action = 0x7f1401e8;

    public static final int daily_worship_complete_groups_promo_secondary_action = 0x7f1401e9;

    public static final int daily_worship_complete_groups_promo_subheading = 0x7f1401ea;

    public static final int daily_worship_complete_groups_promo_subheading_multiple_group_member = 0x7f1401eb;

    public static final int daily_worship_complete_groups_promo_subheading_single_group_member = 0x7f1401ec;

    public static final int daily_worship_complete_on_a_roll_title = 0x7f1401ed;

    public static final int daily_worship_complete_title = 0x7f1401ee;

    public static final int daily_worship_duration_format = 0x7f1401ef;

    public static final int daily_worship_favorites_button_title = 0x7f1401f0;

    public static final int daily_worship_favorites_empty_state_title = 0x7f1401f1;

    public static final int daily_worships = 0x7f1401f3;

    public static final int dark_mode = 0x7f1401f4;

    public static final int debug_settings_bible_hub = 0x7f1401f5;

    public static final int debug_settings_debug_menu = 0x7f1401f6;

    public static final int debug_settings_jetpack_compose = 0x7f1401f7;

    public static final int debug_settings_menu_item_title = 0x7f1401f8;

    public static final int debug_settings_override_feature_flags = 0x7f1401f9;

    public static final int debug_settings_override_feature_flags_disclaimer = 0x7f1401fa;

    public static final int debug_settings_rebrand = 0x7f1401fb;

    public static final int debug_settings_ui_tests = 0x7f1401fc;

    public static final int deepview_localized_cdw_description = 0x7f1401ff;

    public static final int deepview_localized_prayer_v2_description = 0x7f140200;

    public static final int deepview_localized_text_cdw_label = 0x7f140201;

    public static final int deepview_localized_text_has_app = 0x7f140202;

    public static final int deepview_localized_text_install_app_quote = 0x7f140203;

    public static final int deepview_localized_text_install_the_app_listen = 0x7f140204;

    public static final int deepview_localized_text_invite_app_description = 0x7f140205;

    public static final int deepview_localized_text_invite_app_title = 0x7f140206;

    public static final int deepview_localized_text_join_app = 0x7f140207;

    public static final int deepview_localized_text_join_app_prayer_v2 = 0x7f140208;

    public static final int deepview_localized_text_og_description = 0x7f140209;

    public static final int deepview_localized_text_og_title = 0x7f14020a;

    public static final int deepview_localized_text_open_app_prayer_v2 = 0x7f14020b;

    public static final int deepview_localized_text_prayer_v2_label = 0x7f14020c;

    public static final int deepview_localized_text_shared_note = 0x7f14020d;

    public static final int deepview_localized_text_shared_note_install_app = 0x7f14020e;

    public static final int deepview_localized_text_shared_note_with_content = 0x7f14020f;

    public static final int deepview_og_description = 0x7f1401fd;

    public static final int deepview_og_title = 0x7f1401fe;

    public static final int delete = 0x7f140214;

    public static final int delete_account = 0x7f140215;

    public static final int delete_account_confirm_button = 0x7f140216;

    public static final int delete_account_confirm_keyword = 0x7f140217;

    public static final int delete_account_confirm_prompt = 0x7f140218;

    public static final int delete_account_confirmation_message = 0x7f140219;

    public static final int delete_account_confirmation_title = 0x7f14021a;

    public static final int delete_note_message = 0x7f14021b;

    public static final int deleted = 0x7f14021c;

    public static final int deselect_all = 0x7f14021d;

    public static final int device_settings = 0x7f14021f;

    public static final int devotional = 0x7f140220;

    public static final int devotional_complete = 0x7f140221;

    public static final int devotional_complete_devotional_button = 0x7f140222;

    public static final int devotional_listening_continue_button_text = 0x7f140223;

    public static final int devotional_shared_stock_image = 0x7f140224;

    public static final int devotional_storefront_recent_reactions = 0x7f140225;

    public static final int dialog_language_changed_negative = 0x7f140226;

    public static final int dialog_language_changed_positive = 0x7f140227;

    public static final int dialog_language_changed_subtitle = 0x7f140228;

    public static final int dialog_language_changed_title = 0x7f140229;

    public static final int did_you_enjoy_the_experience = 0x7f14022a;

    public static final int discard_recording_cancel = 0x7f14022b;

    public static final int discard_recording_discard = 0x7f14022c;

    public static final int discard_recording_start_over = 0x7f14022d;

    public static final int discount_saved = 0x7f14022e;

    public static final int display_name = 0x7f14022f;

    public static final int done = 0x7f140230;

    public static final int downloaded_stories_foreground_service_notification_message = 0x7f140231;

    public static final int downloaded_stories_foreground_service_notification_title = 0x7f140232;

    public static final int downloading_content = 0x7f140233;

    public static final int downloading_success = 0x7f140234;

    public static final int downloads = 0x7f140235;

    public static final int downloads_screen_title = 0x7f140236;

    public static final int edit_profile = 0x7f140238;

    public static final int email_contact_subject = 0x7f140239;

    public static final int email_feedback_subject = 0x7f14023a;

    public static final int email_feedback_text = 0x7f14023b;

    public static final int email_title_profile = 0x7f14023e;

    public static final int emoji_tada = 0x7f14023f;

    public static final int empty_contacts_fellowship_access = 0x7f140240;

    public static final int empty_screen_private_prayers = 0x7f140241;

    public static final int empty_screen_shared_prayers = 0x7f140242;

    public static final int empty_string = 0x7f140243;

    public static final int english = 0x7f140244;

    public static final int error = 0x7f140245;

    public static final int error_generic = 0x7f140247;

    public static final int error_generic_polite = 0x7f140248;

    public static final int error_shared_prayer_today = 0x7f14025b;

    public static final int error_unable_to_connect_to_internet = 0x7f14025c;

    public static final int error_unavailable_promo = 0x7f14025d;

    public static final int evangelism_announcement_body = 0x7f14025e;

    public static final int evangelism_announcement_gift_button = 0x7f14025f;

    public static final int evangelism_announcement_stat = 0x7f140260;

    public static final int evangelism_center_subtitle = 0x7f140261;

    public static final int evangelism_center_title = 0x7f140262;

    public static final int evangelism_invite_quote = 0x7f140263;

    public static final int evangelism_invite_quote_reference = 0x7f140264;

    public static final int evangelism_invite_subtitle = 0x7f140265;

    public static final int evangelism_leaderboard_current_user_label = 0x7f140266;

    public static final int evangelism_leaderboard_tab_all_time = 0x7f140267;

    public static final int evangelism_leaderboard_tab_this_month = 0x7f140268;

    public static final int evangelism_leaderboard_title = 0x7f140269;

    public static final int evangelism_notification_invitee_joined_single = 0x7f14026a;

    public static final int evangelism_notification_new_content = 0x7f14026b;

    public static final int evangelism_tree_empty_subtitle = 0x7f14026c;

    public static final int evangelism_tree_empty_title = 0x7f14026d;

    public static final int evangelism_tree_share = 0x7f14026e;

    public static final int evangelism_tree_share_text = 0x7f14026f;

    public static final int evangelism_tree_title = 0x7f140270;

    public static final int explore_downloads_offline_state_message = 0x7f1402a6;

    public static final int explore_favorites_empty_state_message = 0x7f1402a7;

    public static final int family = 0x7f1402af;

    public static final int family_plan_add_member_error_already_in_another_family = 0x7f1402b0;

    public static final int family_plan_add_member_error_already_invited = 0x7f1402b1;

    public static final int family_plan_add_member_error_already_subscriber = 0x7f1402b2;

    public static final int family_plan_add_member_error_ineligible = 0x7f1402b3;

    public static final int family_plan_add_member_error_invalid_subscription_type = 0x7f1402b4;

    public static final int family_plan_add_member_error_no_account = 0x7f1402b5;

    public static final int family_plan_add_member_error_owner_adding_yourself = 0x7f1402b6;

    public static final int family_plan_add_member_error_user_not_active = 0x7f1402b7;

    public static final int family_plan_announcement_activate_new_subscription_cta = 0x7f1402b8;

    public static final int family_plan_announcement_activate_upgrade_cta = 0x7f1402b9;

    public static final int family_plan_announcement_subtitle = 0x7f1402ba;

    public static final int family_plan_announcement_title = 0x7f1402bb;

    public static final int family_plan_cta_add_members = 0x7f1402bc;

    public static final int family_plan_details_how_to_add_members = 0x7f1402bd;

    public static final int family_plan_details_how_to_manage = 0x7f1402be;

    public static final int family_plan_details_members_access = 0x7f1402bf;

    public static final int family_plan_details_plan_coverage = 0x7f1402c0;

    public static final int family_plan_details_plan_duration = 0x7f1402c1;

    public static final int family_plan_details_share_together = 0x7f1402c2;

    public static final int family_plan_details_subtitle = 0x7f1402c3;

    public static final int family_plan_details_title = 0x7f1402c4;

    public static final int family_plan_management_add_member_error_invalid_email_address = 0x7f1402c5;

    public static final int family_plan_management_add_member_input_hint = 0x7f1402c6;

    public static final int family_plan_management_add_member_input_instructions_cta = 0x7f1402c7;

    public static final int family_plan_management_add_member_input_section_label = 0x7f1402c8;

    public static final int family_plan_management_add_more_description_multiple_remaining = 0x7f1402c9;

    public static final int family_plan_management_add_more_description_one_remaining = 0x7f1402ca;

    public static final int family_plan_management_add_more_description_zero_remaining = 0x7f1402cb;

    public static final int family_plan_management_confirm_remove_member_message = 0x7f1402cc;

    public static final int family_plan_management_instructions_conclusion = 0x7f1402cd;

    public static final int family_plan_management_instructions_intro = 0x7f1402ce;

    public static final int family_plan_management_instructions_step1 = 0x7f1402cf;

    public static final int family_plan_management_instructions_step2 = 0x7f1402d0;

    public static final int family_plan_management_instructions_step3 = 0x7f1402d1;

    public static final int family_plan_management_instructions_steps_label = 0x7f1402d2;

    public static final int family_plan_management_profile_button = 0x7f1402d3;

    public static final int family_plan_subscription_success_title = 0x7f1402d4;

    public static final int family_plan_welcome_screen_subtitle = 0x7f1402d5;

    public static final int family_plan_welcome_screen_title = 0x7f1402d6;

    public static final int family_plan_welcome_screen_verse = 0x7f1402d7;

    public static final int family_plan_welcome_screen_verse_text = 0x7f1402d8;

    public static final int favorites = 0x7f1402d9;

    public static final int favorites_category_title = 0x7f1402da;

    public static final int featured_category_title = 0x7f1402dc;

    public static final int feed_activity = 0x7f1402dd;

    public static final int feed_activity_empty_title = 0x7f1402de;

    public static final int feed_activity_error_title = 0x7f1402df;

    public static final int feed_activity_item_like_description_format = 0x7f1402e0;

    public static final int feed_activity_item_reply_description_format = 0x7f1402e1;

    public static final int feed_activity_menu_item = 0x7f1402e2;

    public static final int feed_activity_section_heading_older = 0x7f1402e3;

    public static final int feed_activity_section_heading_today = 0x7f1402e4;

    public static final int feed_activity_section_heading_yesterday = 0x7f1402e5;

    public static final int feed_activity_toolbar_title = 0x7f1402e6;

    public static final int feed_beta_feedback_link = 0x7f1402e7;

    public static final int feed_groups_error_message = 0x7f1402e8;

    public static final int feed_groups_view_more_action = 0x7f1402e9;

    public static final int feed_items_empty_subtitle = 0x7f1402ea;

    public static final int feed_items_empty_title = 0x7f1402eb;

    public static final int feed_items_error_title = 0x7f1402ec;

    public static final int feed_items_refresh_action = 0x7f1402ed;

    public static final int feed_notification_channel_name = 0x7f1402ee;

    public static final int feed_post_context_bible_verse = 0x7f1402ef;

    public static final int feed_reply_to_author_description = 0x7f1402f0;

    public static final int feed_reply_to_self_description = 0x7f1402f1;

    public static final int feed_toolbar_title = 0x7f1402f2;

    public static final int feed_tutorial_add_instructions_action = 0x7f1402f3;

    public static final int feed_tutorial_add_instructions_message = 0x7f1402f4;

    public static final int feed_tutorial_beta_intro_action = 0x7f1402f5;

    public static final int feed_tutorial_beta_intro_eyebrow = 0x7f1402f6;

    public static final int feed_tutorial_beta_intro_message = 0x7f1402f7;

    public static final int feed_tutorial_beta_intro_title = 0x7f1402f8;

    public static final int feed_tutorial_conversations_action = 0x7f1402f9;

    public static final int feed_tutorial_conversations_message = 0x7f1402fa;

    public static final int feed_tutorial_groups_action = 0x7f1402fb;

    public static final int feed_tutorial_groups_message = 0x7f1402fc;

    public static final int fellowship_notification_channel_name = 0x7f1402fd;

    public static final int finish_button_text = 0x7f1402fe;

    public static final int first_gamification_v4_free_subscription_benefit_title = 0x7f140301;

    public static final int first_month_then_price = 0x7f140302;

    public static final int first_paywall_stats_message = 0x7f140303;

    public static final int first_plus_benefits_subtitle = 0x7f140304;

    public static final int first_plus_benefits_title = 0x7f140305;

    public static final int first_year_then_price = 0x7f140306;

    public static final int foreground_service_notification_channel_name = 0x7f140307;

    public static final int forgot_password_question = 0x7f140308;

    public static final int forgot_password_subtitle = 0x7f140309;

    public static final int forgot_password_title = 0x7f14030a;

    public static final int format_already_connected_description = 0x7f14030b;

    public static final int format_befriend_and_prayer_invite = 0x7f14030c;

    public static final int format_befriend_connect = 0x7f14030d;

    public static final int format_befriend_invite = 0x7f14030e;

    public static final int format_connect_description = 0x7f14030f;

    public static final int format_create_date = 0x7f140310;

    public static final int format_daily_worship_habit_continue_button = 0x7f140311;

    public static final int format_pn_access = 0x7f140312;

    public static final int format_prayer_action = 0x7f140313;

    public static final int format_prayer_connect = 0x7f140314;

    public static final int fourth_benefit_title = 0x7f140315;

    public static final int fourth_plus_benefits_subtitle = 0x7f140316;

    public static final int fourth_plus_benefits_title = 0x7f140317;

    public static final int free_week_end_bottom_description = 0x7f140318;

    public static final int free_week_end_bottom_description_substring = 0x7f140319;

    public static final int free_week_end_description = 0x7f14031a;

    public static final int free_week_end_title = 0x7f14031b;

    public static final int free_week_start_benefits_title = 0x7f14031c;

    public static final int free_week_start_bottom_description = 0x7f14031d;

    public static final int free_week_start_description = 0x7f14031e;

    public static final int free_week_start_first_benefit = 0x7f14031f;

    public static final int free_week_start_second_benefit = 0x7f140320;

    public static final int free_week_start_subtitle = 0x7f140321;

    public static final int free_week_start_title = 0x7f140322;

    public static final int gamification_companion_description = 0x7f140323;

    public static final int gamification_companion_level1_badgeName = 0x7f140324;

    public static final int gamification_companion_level1_description = 0x7f140325;

    public static final int gamification_companion_level1_extendedDescription = 0x7f140326;

    public static final int gamification_companion_level1_text = 0x7f140327;

    public static final int gamification_companion_level1_verse = 0x7f140328;

    public static final int gamification_companion_level1_verseText = 0x7f140329;

    public static final int gamification_companion_name = 0x7f14032a;

    public static final int gamification_start_daily_devotional = 0x7f14032b;

    public static final int gamification_start_daily_worship = 0x7f14032c;

    public static final int get_in_touch = 0x7f14032e;

    public static final int get_plus_for_free = 0x7f14032f;

    public static final int give_feedback = 0x7f140330;

    public static final int briralin_plus = 0x7f140331;

    public static final int briralin_user = 0x7f140332;

    public static final int go_to_settings_button = 0x7f140333;

    public static final int group_invite_accept_message = 0x7f140338;

    public static final int group_invite_accept_title = 0x7f140339;

    public static final int group_invite_action_accept = 0x7f14033a;

    public static final int group_invite_action_reject = 0x7f14033b;

    public static final int group_invite_expired_action = 0x7f14033c;

    public static final int group_invite_expired_message = 0x7f14033d;

    public static final int group_invite_expired_title = 0x7f14033e;

    public static final int group_invite_group_name = 0x7f14033f;

    public static final int group_invite_share_text = 0x7f140340;

    public static final int group_invite_unnecessary_already_member_action = 0x7f140341;

    public static final int group_invite_unnecessary_already_member_message = 0x7f140342;

    public static final int group_invite_unnecessary_already_member_title = 0x7f140343;

    public static final int group_menu_unmute_group_label = 0x7f140344;

    public static final int group_muted_message = 0x7f140345;

    public static final int group_unmuted_message = 0x7f140346;

    public static final int groups = 0x7f140347;

    public static final int groups_auto_create_group_name = 0x7f140348;

    public static final int groups_avatar_library_select_action = 0x7f140349;

    public static final int groups_courses_episode_chooser_title = 0x7f14034a;

    public static final int groups_courses_opt_in_chooser_action = 0x7f14034b;

    public static final int groups_courses_opt_in_chooser_subtitle = 0x7f14034c;

    public static final int groups_courses_opt_in_chooser_title = 0x7f14034d;

    public static final int groups_courses_opt_in_confirmation_message = 0x7f14034e;

    public static final int groups_courses_opt_in_entry_action = 0x7f14034f;

    public static final int groups_courses_opt_in_entry_subtitle = 0x7f140350;

    public static final int groups_courses_opt_in_entry_title = 0x7f140351;

    public static final int groups_courses_opt_in_notification_message = 0x7f140352;

    public static final int groups_courses_opt_in_notification_title = 0x7f140353;

    public static final int groups_create_created_heading_format = 0x7f140354;

    public static final int groups_create_created_subheading = 0x7f140355;

    public static final int groups_create_group_change_avatar_action = 0x7f140356;

    public static final int groups_create_group_continue_to_new_group_action = 0x7f140357;

    public static final int groups_create_group_create_action = 0x7f140358;

    public static final int groups_create_group_name_heading = 0x7f140359;

    public static final int groups_create_group_name_input_error_empty = 0x7f14035a;

    public static final int groups_create_group_name_label = 0x7f14035b;

    public static final int groups_create_group_title = 0x7f14035c;

    public static final int groups_home_courses_promo_action = 0x7f14035d;

    public static final int groups_home_courses_promo_subtitle = 0x7f14035e;

    public static final int groups_home_courses_promo_title = 0x7f14035f;

    public static final int groups_home_empty_heading = 0x7f140360;

    public static final int groups_home_empty_subheading = 0x7f140361;

    public static final int groups_member_role_leader = 0x7f140362;

    public static final int groups_member_role_member = 0x7f140363;

    public static final int groups_notification_channel_name = 0x7f140364;

    public static final int groups_settigns_manage_member_assign_as_leader_action = 0x7f140365;

    public static final int groups_settigns_manage_member_unassign_as_leader_action = 0x7f140366;

    public static final int groups_settings_action_delete_group = 0x7f140367;

    public static final int groups_settings_action_invite_members = 0x7f140368;

    public static final int groups_settings_action_leave_group = 0x7f140369;

    public static final int groups_settings_confirm_delete_group_action_negative = 0x7f14036a;

    public static final int groups_settings_confirm_delete_group_action_positive = 0x7f14036b;

    public static final int groups_settings_confirm_delete_group_message = 0x7f14036c;

    public static final int groups_settings_edit_group_name_toolbar_title = 0x7f14036d;

    public static final int groups_settings_group_deleted_message = 0x7f14036e;

    public static final int groups_settings_invite_members_description = 0x7f14036f;

    public static final int groups_settings_invite_members_get_link_action = 0x7f140370;

    public static final int groups_settings_invite_members_link_copied_message = 0x7f140371;

    public static final int groups_settings_invite_members_title = 0x7f140372;

    public static final int groups_settings_label_add_other_members = 0x7f140373;

    public static final int groups_settings_label_mute_group = 0x7f140374;

    public static final int groups_settings_launch_invite_share_app_action = 0x7f140375;

    public static final int groups_settings_leave_group_assign_other_leader_warning_message = 0x7f140376;

    public static final int groups_settings_leave_group_assign_other_leader_warning_title = 0x7f140377;

    public static final int groups_settings_leave_group_commpleted_message = 0x7f140378;

    public static final int groups_settings_leave_group_confirm_action_negative = 0x7f140379;

    public static final int groups_settings_leave_group_confirm_action_positive = 0x7f14037a;

    public static final int groups_settings_leave_group_confirm_message = 0x7f14037b;

    public static final int groups_settings_manage_member_assign_leader_description = 0x7f14037c;

    public static final int groups_settings_manage_member_confirm_remove_action_negative = 0x7f14037d;

    public static final int groups_settings_manage_member_confirm_remove_action_positive = 0x7f14037e;

    public static final int groups_settings_manage_member_confirm_remove_message_format = 0x7f14037f;

    public static final int groups_settings_manage_member_remove_from_group_action = 0x7f140380;

    public static final int groups_settings_manage_member_removed_message = 0x7f140381;

    public static final int groups_settings_manage_member_unassign_leader_description = 0x7f140382;

    public static final int groups_settings_section_header_group_settings = 0x7f140383;

    public static final int groups_settings_section_header_member_permissions = 0x7f140384;

    public static final int groups_settings_section_header_members_count_format = 0x7f140385;

    public static final int groups_settings_self_member_name = 0x7f140386;

    public static final int groups_settings_toolbar_title = 0x7f140387;

    public static final int groups_toolbar_title = 0x7f140388;

    public static final int groups_tutorial_auto_generated_space_button = 0x7f140389;

    public static final int groups_tutorial_auto_generated_space_subtitle = 0x7f14038a;

    public static final int groups_tutorial_auto_generated_space_title = 0x7f14038b;

    public static final int groups_tutorial_create_new_space_button = 0x7f14038c;

    public static final int groups_tutorial_create_new_space_subtitle = 0x7f14038d;

    public static final int groups_tutorial_create_new_space_title = 0x7f14038e;

    public static final int grow_closer_to_god_message = 0x7f14038f;

    public static final int grow_closer_to_god_title = 0x7f140390;

    public static final int has_prayed = 0x7f140391;

    public static final int have_prayed = 0x7f140392;

    public static final int highlight_added_to_journal = 0x7f140394;

    public static final int highlight_from_format = 0x7f140395;

    public static final int highlight_removed = 0x7f140396;

    public static final int highlight_verse_tutorial = 0x7f140397;

    public static final int home_bottom_navigation_companion = 0x7f140398;

    public static final int home_bottom_navigation_evangelism_center = 0x7f140399;

    public static final int home_bottom_navigation_feed = 0x7f14039a;

    public static final int home_bottom_navigation_fifth_button_text = 0x7f14039b;

    public static final int home_bottom_navigation_first_button_text = 0x7f14039c;

    public static final int home_bottom_navigation_fourth_button_text = 0x7f14039d;

    public static final int home_bottom_navigation_second_button_text = 0x7f14039e;

    public static final int home_bottom_navigation_small_groups = 0x7f14039f;

    public static final int home_bottom_navigation_third_button_text = 0x7f1403a0;

    public static final int hour_template = 0x7f1403a1;

    public static final int how_it_works = 0x7f1403a2;

    public static final int hybrid_existing_plan_name_annual = 0x7f1403a3;

    public static final int hybrid_existing_plan_name_monthly = 0x7f1403a4;

    public static final int hybrid_intro_plan_selection_term_discount_no_free_trial_annual = 0x7f1403a5;

    public static final int hybrid_intro_plan_selection_term_discount_no_free_trial_monthly = 0x7f1403a6;

    public static final int hybrid_intro_plan_selection_term_first_year_special = 0x7f1403a7;

    public static final int hybrid_paywall_cta_primary = 0x7f1403a8;

    public static final int hybrid_paywall_cta_tertiary = 0x7f1403a9;

    public static final int hybrid_paywall_header = 0x7f1403aa;

    public static final int hybrid_paywall_legal_links = 0x7f1403ab;

    public static final int hybrid_paywall_legal_text = 0x7f1403ac;

    public static final int hybrid_paywall_price_disclaimer_annual = 0x7f1403ad;

    public static final int hybrid_paywall_price_disclaimer_annual_no_trial = 0x7f1403ae;

    public static final int hybrid_paywall_price_disclaimer_intro_annual = 0x7f1403af;

    public static final int hybrid_paywall_price_disclaimer_monthly = 0x7f1403b0;

    public static final int hybrid_paywall_price_disclaimer_monthly_no_trial = 0x7f1403b1;

    public static final int hybrid_paywall_price_per_month = 0x7f1403b2;

    public static final int hybrid_paywall_sponsorship_description = 0x7f1403b3;

    public static final int hybrid_paywall_sponsorship_title = 0x7f1403b4;

    public static final int hybrid_paywall_subheader = 0x7f1403b5;

    public static final int hybrid_paywall_video_title = 0x7f1403b6;

    public static final int hybrid_paywall_waitlist_cta = 0x7f1403b7;

    public static final int hybrid_paywall_waitlist_description = 0x7f1403b8;

    public static final int hybrid_paywall_waitlist_label = 0x7f1403b9;

    public static final int hybrid_paywall_waitlist_number = 0x7f1403ba;

    public static final int hybrid_paywall_waitlist_title = 0x7f1403bb;

    public static final int hybrid_plan_selection_default_cta = 0x7f1403bc;

    public static final int hybrid_plan_selection_free_trial_3_day = 0x7f1403bd;

    public static final int hybrid_plan_selection_free_trial_7_day = 0x7f1403be;

    public static final int hybrid_plan_selection_free_trial_cta = 0x7f1403bf;

    public static final int hybrid_plan_selection_intro_cta = 0x7f1403c0;

    public static final int hybrid_plan_selection_item1 = 0x7f1403c1;

    public static final int hybrid_plan_selection_item2 = 0x7f1403c2;

    public static final int hybrid_plan_selection_item3 = 0x7f1403c3;

    public static final int hybrid_plan_selection_link_family_plan = 0x7f1403c4;

    public static final int hybrid_plan_selection_price_per_month = 0x7f1403c5;

    public static final int hybrid_plan_selection_price_per_month_abbreviated = 0x7f1403c6;

    public static final int hybrid_plan_selection_price_per_year = 0x7f1403c7;

    public static final int hybrid_plan_selection_term_annual = 0x7f1403c8;

    public static final int hybrid_plan_selection_term_annual_family_plan = 0x7f1403c9;

    public static final int hybrid_plan_selection_term_label_best_value = 0x7f1403ca;

    public static final int hybrid_plan_selection_term_monthly = 0x7f1403cb;

    public static final int hybrid_plan_selection_term_subtitle = 0x7f1403cc;

    public static final int hybrid_plan_selection_term_subtitle_annual_family_plan = 0x7f1403cd;

    public static final int hybrid_plan_selection_upgrade_cta = 0x7f1403ce;

    public static final int hybrid_plan_selection_upgrade_current_plan_label = 0x7f1403cf;

    public static final int hybrid_plan_selection_upgrade_current_subscription_type_annual = 0x7f1403d0;

    public static final int hybrid_plan_selection_upgrade_current_subscription_type_monthly = 0x7f1403d1;

    public static final int hybrid_plan_selection_upgrade_refund_existing_description = 0x7f1403d2;

    public static final int hybrid_plan_selection_upgrade_renewal_disclaimer = 0x7f1403d3;

    public static final int hybrid_plan_selection_upgrade_title = 0x7f1403d4;

    public static final int hybrid_promo_code_applied_message = 0x7f1403d5;

    public static final int hybrid_promo_code_entry_cta = 0x7f1403d6;

    public static final int hybrid_promo_code_entry_cta_applied = 0x7f1403d7;

    public static final int hybrid_promo_code_entry_heading = 0x7f1403d8;

    public static final int hybrid_promo_code_entry_input_hint = 0x7f1403d9;

    public static final int hybrid_promo_code_entry_subheading = 0x7f1403da;

    public static final int hybrid_promo_code_invalid_error = 0x7f1403db;

    public static final int hybrid_promo_code_percentage_applied_label = 0x7f1403dc;

    public static final int hybrid_promo_code_redeem_applied_code_cta = 0x7f1403dd;

    public static final int hybrid_promo_code_replace_applied_code_cta = 0x7f1403de;

    public static final int hybrid_sponsorship_description = 0x7f1403df;

    public static final int hybrid_sponsorship_ended_claim_cta = 0x7f1403e0;

    public static final int hybrid_sponsorship_ended_description = 0x7f1403e1;

    public static final int hybrid_sponsorship_ended_disclaimer = 0x7f1403e2;

    public static final int hybrid_sponsorship_ended_term = 0x7f1403e3;

    public static final int hybrid_sponsorship_ended_title = 0x7f1403e4;

    public static final int hybrid_sponsorship_ended_waitlist_cta = 0x7f1403e5;

    public static final int hybrid_sponsorship_gratitude_input_hint = 0x7f1403e6;

    public static final int hybrid_sponsorship_gratitude_skip_cta = 0x7f1403e7;

    public static final int hybrid_sponsorship_gratitude_submit_cta = 0x7f1403e8;

    public static final int hybrid_sponsorship_gratitude_subtitle = 0x7f1403e9;

    public static final int hybrid_sponsorship_gratitude_success = 0x7f1403ea;

    public static final int hybrid_sponsorship_gratitude_title = 0x7f1403eb;

    public static final int hybrid_sponsorship_plan_name = 0x7f1403ec;

    public static final int hybrid_sponsorship_redeem_cta = 0x7f1403ed;

    public static final int hybrid_sponsorship_subscribe_cta = 0x7f1403ee;

    public static final int hybrid_sponsorship_title = 0x7f1403ef;

    public static final int hybrid_subscription_success_header = 0x7f1403f0;

    public static final int hybrid_subscription_success_quote = 0x7f1403f1;

    public static final int hybrid_subscription_success_subheader = 0x7f1403f2;

    public static final int hybrid_subscription_success_verse = 0x7f1403f3;

    public static final int hybrid_unlock_content_title = 0x7f1403f4;

    public static final int hybrid_waitlist_bottom_sheet_subtitle = 0x7f1403f5;

    public static final int hybrid_waitlist_bottom_sheet_title = 0x7f1403f6;

    public static final int info_already_briralin_free = 0x7f1403fb;

    public static final int info_amount_per_day = 0x7f1403fc;

    public static final int info_amount_per_mo = 0x7f1403fd;

    public static final int info_amount_per_month = 0x7f1403fe;

    public static final int info_amount_per_week = 0x7f1403ff;

    public static final int info_amount_per_year = 0x7f140400;

    public static final int info_amount_per_yr = 0x7f140401;

    public static final int info_month_title = 0x7f140402;

    public static final int info_partner_promo_activated = 0x7f140403;

    public static final int info_promo_valid = 0x7f140404;

    public static final int info_week_title = 0x7f140405;

    public static final int info_year_title = 0x7f140406;

    public static final int internet_connection_ribbon_connecting = 0x7f140407;

    public static final int internet_connection_ribbon_offline = 0x7f140408;

    public static final int internet_connection_ribbon_online = 0x7f140409;

    public static final int invalid_credentials_message = 0x7f14040a;

    public static final int invalid_email_message = 0x7f14040b;

    public static final int invalid_password_message = 0x7f14040c;

    public static final int invalid_promo_code = 0x7f14040d;

    public static final int invalid_referral_link = 0x7f14040e;

    public static final int invite_a_friend = 0x7f14040f;

    public static final int invite_a_friend_subtitle = 0x7f140410;

    public static final int invite_choose_from_contacts = 0x7f140411;

    public static final int invite_copy_invite_link = 0x7f140412;

    public static final int invite_friends_and_family = 0x7f140413;

    public static final int invite_show_qr_code = 0x7f140414;

    public static final int join_discussion_cta = 0x7f140416;

    public static final int join_briralin = 0x7f140417;

    public static final int journal = 0x7f140418;

    public static final int journal_empty_state_body = 0x7f140419;

    public static final int journal_empty_state_cta = 0x7f14041a;

    public static final int journal_empty_state_heading = 0x7f14041b;

    public static final int journal_empty_state_text = 0x7f14041c;

    public static final int journal_offline_subtitle = 0x7f14041d;

    public static final int journal_quick_action_not_available_offline = 0x7f14041e;

    public static final int journal_search_empty = 0x7f14041f;

    public static final int journal_search_hint = 0x7f140420;

    public static final int journal_search_multiple_results = 0x7f140421;

    public static final int journal_search_no_results = 0x7f140422;

    public static final int journal_search_no_results_subtitle = 0x7f140423;

    public static final int journal_search_single_results = 0x7f140424;

    public static final int keep_current_subscription = 0x7f140425;

    public static final int keep_it_free_notification_button = 0x7f140426;

    public static final int keep_it_free_notification_message_basic = 0x7f140429;

    public static final int keep_it_free_notification_message_plus = 0x7f14042c;

    public static final int keep_it_free_notification_title = 0x7f14042f;

    public static final int keep_it_going = 0x7f140432;

    public static final int language = 0x7f140433;

    public static final int legal_privacy = 0x7f140434;

    public static final int legal_promo_links = 0x7f140435;

    public static final int legal_terms = 0x7f140436;

    public static final int lets_go_button = 0x7f140437;

    public static final int letterXForPlaybackSpeed = 0x7f140438;

    public static final int list_item_bullet_ordered_format = 0x7f14043a;

    public static final int list_item_bullet_unordered = 0x7f14043b;

    public static final int listen = 0x7f14043c;

    public static final int listen_again_category_title = 0x7f14043d;

    public static final int listen_ambience_switch_tutorial = 0x7f14043e;

    public static final int listen_card_duration = 0x7f14043f;

    public static final int listen_card_duration_number = 0x7f140440;

    public static final int listen_mind = 0x7f140441;

    public static final int listen_story_detail_duration = 0x7f140442;

    public static final int listen_story_detail_duration_format = 0x7f140443;

    public static final int listen_story_detail_duration_number = 0x7f140444;

    public static final int listen_suggestions_title = 0x7f140445;

    public static final int listen_switch_tutorial = 0x7f140446;

    public static final int login_cancel_error = 0x7f140447;

    public static final int longest_streak = 0x7f140448;

    public static final int maybe_later = 0x7f1404b1;

    public static final int menu_tip_tap_to_select_description = 0x7f1404ba;

    public static final int menu_tip_tap_to_select_description_bible_hub = 0x7f1404bb;

    public static final int minutes = 0x7f1404bd;

    public static final int month_template = 0x7f1404be;

    public static final int morning_meditation = 0x7f1404bf;

    public static final int music_channel_description = 0x7f140527;

    public static final int music_channel_name = 0x7f140528;

    public static final int music_duration_format = 0x7f140529;

    public static final int music_duration_format_short = 0x7f14052a;

    public static final int my_journey = 0x7f14052b;

    public static final int my_journey_longest_streak = 0x7f14052c;

    public static final int my_prayer = 0x7f14052d;

    public static final int name_custom_praylist_title = 0x7f14052e;

    public static final int narrator_format = 0x7f14052f;

    public static final int narrator_voice = 0x7f140530;

    public static final int narrator_voice_picker_description = 0x7f140531;

    public static final int narrator_voice_picker_female_name = 0x7f140532;

    public static final int narrator_voice_picker_male_name = 0x7f140533;

    public static final int narrator_voice_picker_title = 0x7f140534;

    public static final int new_note_tutorial = 0x7f140538;

    public static final int new_prayer_done = 0x7f140539;

    public static final int new_prayer_title_btn = 0x7f14053a;

    public static final int new_prayer_title_hint = 0x7f14053b;

    public static final int next = 0x7f14053c;

    public static final int next_verse_tutorial = 0x7f14053d;

    public static final int no_country_found = 0x7f14053e;

    public static final int no_email_app_found = 0x7f14053f;

    public static final int not_now = 0x7f140540;

    public static final int note_added_to_journal = 0x7f140543;

    public static final int note_from_format = 0x7f140544;

    public static final int note_removed = 0x7f140545;

    public static final int notification_duration = 0x7f140546;

    public static final int notification_permission_onboarding_subtitle = 0x7f140547;

    public static final int notification_permission_onboarding_title = 0x7f140548;

    public static final int notifications_feed_comments = 0x7f140549;

    public static final int notifications_feed_likes = 0x7f14054a;

    public static final int notifications_fellowship_requests = 0x7f14054b;

    public static final int notifications_group_invitations = 0x7f14054c;

    public static final int notifications_group_new_story_posted = 0x7f14054d;

    public static final int notifications_prayer_request = 0x7f14054e;

    public static final int notifications_prayer_responses = 0x7f14054f;

    public static final int notifications_prayer_updates = 0x7f140550;

    public static final int notifications_rethink_modal_subtitle = 0x7f140551;

    public static final int notifications_rethink_survey_answer_A1_text = 0x7f140552;

    public static final int notifications_rethink_survey_answer_A2_text = 0x7f140553;

    public static final int notifications_rethink_survey_answer_A3_text = 0x7f140554;

    public static final int notifications_rethink_survey_question_A_text = 0x7f140555;

    public static final int off = 0x7f140556;

    public static final int offline_empty_state_keep_listening_reading = 0x7f140557;

    public static final int offline_empty_state_listen_courses_title = 0x7f140558;

    public static final int offline_empty_state_listen_mind_subtitle = 0x7f140559;

    public static final int offline_empty_state_listen_mind_title = 0x7f14055a;

    public static final int offline_empty_state_listen_music_title = 0x7f14055b;

    public static final int offline_empty_state_other_screen_subtitle = 0x7f14055c;

    public static final int offline_empty_state_other_screen_title = 0x7f14055d;

    public static final int offline_empty_state_retry_button = 0x7f14055e;

    public static final int offline_empty_state_screen_before_auth = 0x7f14055f;

    public static final int offline_empty_state_secondary_screen_back_to_today_button = 0x7f140560;

    public static final int offline_empty_state_secondary_screen_go_to_settings = 0x7f140561;

    public static final int offline_empty_state_secondary_screen_retry_button = 0x7f140562;

    public static final int offline_empty_state_secondary_screen_subtitle = 0x7f140563;

    public static final int offline_empty_state_secondary_screen_title = 0x7f140564;

    public static final int offline_empty_state_today_subtitle = 0x7f140565;

    public static final int offline_empty_state_today_title = 0x7f140566;

    public static final int offline_open_bible = 0x7f140567;

    public static final int offline_title = 0x7f140568;

    public static final int on = 0x7f140569;

    public static final int onboarding_description_daily_worship = 0x7f14056a;

    public static final int onboarding_flow_add_phone = 0x7f14056b;

    public static final int onboarding_flow_add_phone_title = 0x7f14056c;

    public static final int onboarding_permission_rationale_message = 0x7f14056d;

    public static final int onboarding_permission_rationale_title = 0x7f14056e;

    public static final int onboarding_plant_your_seed_planting_action = 0x7f14056f;

    public static final int onboarding_plant_your_seed_subtitle = 0x7f140570;

    public static final int onboarding_plant_your_seed_title = 0x7f140571;

    public static final int onboarding_reminder_frequency_title = 0x7f140572;

    public static final int onboarding_reminder_subtitle = 0x7f140573;

    public static final int onboarding_reminder_title = 0x7f140574;

    public static final int onboarding_sample_habits_title = 0x7f140575;

    public static final int onboarding_slide_1_subtitle = 0x7f140576;

    public static final int onboarding_slide_1_title = 0x7f140577;

    public static final int onboarding_title_daily_worship = 0x7f140578;

    public static final int onboarding_tree_growth_button = 0x7f140579;

    public static final int onboarding_tree_growth_explanation_description = 0x7f14057a;

    public static final int onboarding_tree_growth_explanation_title = 0x7f14057b;

    public static final int onboarding_tree_growth_subtitle = 0x7f14057c;

    public static final int onboarding_tree_growth_title = 0x7f14057d;

    public static final int onboarding_widget_subtitle = 0x7f14057e;

    public static final int onboarding_widget_title = 0x7f14057f;

    public static final int onbording_flow_add_phone_description = 0x7f140580;

    public static final int oops = 0x7f140581;

    public static final int open = 0x7f140582;

    public static final int option_notifications = 0x7f140583;

    public static final int option_space_delete = 0x7f140584;

    public static final int option_space_delete_modal = 0x7f140585;

    public static final int option_story_delete_modal_last_one = 0x7f140586;

    public static final int option_story_or_comment_delete = 0x7f140587;

    public static final int option_story_or_comment_report = 0x7f140588;

    public static final int optional_habits_header = 0x7f140589;

    public static final int or = 0x7f14058a;

    public static final int others_add_to_journal = 0x7f14058b;

    public static final int others_added = 0x7f14058c;

    public static final int others_content_unavailable = 0x7f14058d;

    public static final int others_drag_to_lock = 0x7f14058e;

    public static final int others_locked = 0x7f14058f;

    public static final int others_locking = 0x7f140590;

    public static final int others_request_sent = 0x7f140591;

    public static final int others_sent = 0x7f140592;

    public static final int others_wants_to_connect = 0x7f140593;

    public static final int others_you = 0x7f140594;

    public static final int passage = 0x7f140595;

    public static final int passage_intro_tutorial = 0x7f140596;

    public static final int passage_listening_continue_button_text = 0x7f140597;

    public static final int passage_read_verse_launch_bible_hub_coach_mark_message = 0x7f140598;

    public static final int passage_reading_bible_version_format = 0x7f140599;

    public static final int passage_reading_complete_button_text = 0x7f14059a;

    public static final int passage_reading_intro_continue_instruction = 0x7f14059b;

    public static final int password = 0x7f14059c;

    public static final int password_reset_toolbar_title = 0x7f14059d;

    public static final int password_sent_done_button = 0x7f14059e;

    public static final int password_sent_title = 0x7f14059f;

    public static final int pay_it_forward = 0x7f1405a5;

    public static final int paywall_benefits_one = 0x7f1405a6;

    public static final int paywall_benefits_three = 0x7f1405a7;

    public static final int paywall_benefits_two = 0x7f1405a8;

    public static final int paywall_first_feedbacKk_message = 0x7f1405a9;

    public static final int paywall_first_feedback_title = 0x7f1405aa;

    public static final int paywall_free_trial_permission_rationale_message = 0x7f1405ab;

    public static final int paywall_free_trial_permission_rationale_title = 0x7f1405ac;

    public static final int paywall_free_trial_step_four_subtitle_format = 0x7f1405ad;

    public static final int paywall_free_trial_step_four_title_format = 0x7f1405ae;

    public static final int paywall_free_trial_step_one_subtitle = 0x7f1405af;

    public static final int paywall_free_trial_step_one_title = 0x7f1405b0;

    public static final int paywall_free_trial_step_three_subtitle = 0x7f1405b1;

    public static final int paywall_free_trial_step_three_title_format = 0x7f1405b2;

    public static final int paywall_free_trial_step_two_subtitle = 0x7f1405b3;

    public static final int paywall_free_trial_step_two_title = 0x7f1405b4;

    public static final int paywall_free_trial_title = 0x7f1405b5;

    public static final int paywall_google_play_login = 0x7f1405b6;

    public static final int paywall_monthly_price_format = 0x7f1405b7;

    public static final int paywall_second_feedback_message = 0x7f1405b8;

    public static final int paywall_second_feedback_title = 0x7f1405b9;

    public static final int paywall_show_plan_button = 0x7f1405ba;

    public static final int paywall_stats_subtitle = 0x7f1405bb;

    public static final int paywall_subscription_annual_description = 0x7f1405bc;

    public static final int paywall_subscription_annual_recurrence = 0x7f1405bd;

    public static final int paywall_subscription_annual_title = 0x7f1405be;

    public static final int paywall_subscription_best_value_text = 0x7f1405bf;

    public static final int paywall_subscription_monthly_description = 0x7f1405c0;

    public static final int paywall_subscription_monthly_recurrence = 0x7f1405c1;

    public static final int paywall_subscription_monthly_title = 0x7f1405c2;

    public static final int paywall_third_feedback_message = 0x7f1405c3;

    public static final int paywall_third_feedback_title = 0x7f1405c4;

    public static final int paywall_title_v2 = 0x7f1405c5;

    public static final int paywall_trial_message = 0x7f1405c6;

    public static final int paywall_x_day_free_trial = 0x7f1405c7;

    public static final int personal_email_address_hint = 0x7f1405c8;

    public static final int personal_settings = 0x7f1405c9;

    public static final int phone_number_hint = 0x7f1405ca;

    public static final int phone_title_profile = 0x7f1405cb;

    public static final int phone_too_many_code_attempts = 0x7f1405cc;

    public static final int phone_too_many_sms_attempts = 0x7f1405cd;

    public static final int photo_gallery = 0x7f1405ce;

    public static final int pif_home_mission_title = 0x7f1405cf;

    public static final int pif_home_non_paying_community_subtitle = 0x7f1405d0;

    public static final int pif_home_non_paying_community_title = 0x7f1405d1;

    public static final int pif_home_non_paying_mission_subtitle1 = 0x7f1405d2;

    public static final int pif_home_non_paying_mission_subtitle2 = 0x7f1405d3;

    public static final int pif_home_non_paying_video_title = 0x7f1405d4;

    public static final int pif_home_paying_community_subtitle = 0x7f1405d5;

    public static final int pif_home_paying_community_title = 0x7f1405d6;

    public static final int pif_home_paying_mission_subtitle1 = 0x7f1405d7;

    public static final int pif_home_paying_mission_subtitle2 = 0x7f1405d8;

    public static final int pif_home_paying_video_title = 0x7f1405d9;

    public static final int pif_label_biggest_impact = 0x7f1405da;

    public static final int pif_label_most_popular = 0x7f1405db;

    public static final int pif_non_paying_badge = 0x7f1405dc;

    public static final int pif_paying_badge = 0x7f1405dd;

    public static final int pif_refer_a_friend_subtitle = 0x7f1405de;

    public static final int pif_refer_a_friend_title = 0x7f1405df;

    public static final int pif_rethink_card_container_title = 0x7f1405e0;

    public static final int pif_rethink_card_price = 0x7f1405e1;

    public static final int pif_rethink_card_title1 = 0x7f1405e2;

    public static final int pif_rethink_card_title2 = 0x7f1405e3;

    public static final int pif_rethink_card_title3 = 0x7f1405e4;

    public static final int pif_rethink_screen_subtitle = 0x7f1405e5;

    public static final int pif_screen_cta = 0x7f1405e6;

    public static final int pif_screen_legal_links = 0x7f1405e7;

    public static final int pif_screen_legal_text = 0x7f1405e8;

    public static final int pif_screen_title = 0x7f1405e9;

    public static final int pif_sponsored_members = 0x7f1405ea;

    public static final int pif_sponsored_members_count = 0x7f1405eb;

    public static final int pif_sponsored_members_label = 0x7f1405ec;

    public static final int pif_thank_you_subtitle = 0x7f1405ed;

    public static final int pif_thank_you_title = 0x7f1405ee;

    public static final int placeholder_write_note = 0x7f1405ef;

    public static final int placeholders_optional = 0x7f1405f0;

    public static final int placeholders_prayer_title_v2 = 0x7f1405f1;

    public static final int placeholders_search_country = 0x7f1405f2;

    public static final int placeholders_search_for_companions = 0x7f1405f3;

    public static final int placeholers_prayer_room_title = 0x7f1405f4;

    public static final int plant_a_new_seed_cta_button = 0x7f1405f5;

    public static final int plant_a_new_seed_subtitle = 0x7f1405f6;

    public static final int plant_a_new_seed_title = 0x7f1405f7;

    public static final int plant_your_seed_message = 0x7f1405f8;

    public static final int plant_your_seed_message_daily_devotional = 0x7f1405f9;

    public static final int plant_your_seed_title = 0x7f1405fa;

    public static final int plant_your_seed_title_uppercased = 0x7f1405fb;

    public static final int playback_speed = 0x7f1405fc;

    public static final int playlists_category_title = 0x7f1405fd;

    public static final int playstore_monthly_terms_description = 0x7f1405fe;

    public static final int plus_benefits_bottom_tag = 0x7f1405ff;

    public static final int plus_benefits_title = 0x7f140600;

    public static final int plus_candle_count = 0x7f140601;

    public static final int plus_offer_promo_code = 0x7f140602;

    public static final int plus_restore_purchase = 0x7f140603;

    public static final int plus_symbol = 0x7f140604;

    public static final int plus_tag = 0x7f140605;

    public static final int portuguese = 0x7f140606;

    public static final int post = 0x7f140607;

    public static final int pray_tag_private_response = 0x7f140608;

    public static final int pray_tag_send_prayer = 0x7f140609;

    public static final int pray_tag_shared_prayer_req = 0x7f14060a;

    public static final int pray_tag_shared_update = 0x7f14060b;

    public static final int prayer_alert_delete_prayer_message = 0x7f14060c;

    public static final int prayer_channel_description = 0x7f14060d;

    public static final int prayer_channel_name = 0x7f14060e;

    public static final int prayer_habit_coach_mark_message = 0x7f14060f;

    public static final int prayer_not_shared_title = 0x7f140611;

    public static final int prayer_note_tutorial_title = 0x7f140612;

    public static final int prayer_sent = 0x7f140613;

    public static final int prayer_sent_restriction = 0x7f140614;

    public static final int prayer_shared_format = 0x7f140615;

    public static final int prayer_shared_with_format = 0x7f140616;

    public static final int prayer_shared_with_more_format = 0x7f140617;

    public static final int prayer_start_prayer_title = 0x7f140618;

    public static final int prayer_topic_family = 0x7f140619;

    public static final int prayer_topic_forgiveness = 0x7f14061a;

    public static final int prayer_topic_general = 0x7f14061b;

    public static final int prayer_topic_gratitude = 0x7f14061c;

    public static final int prayer_topic_grief = 0x7f14061d;

    public static final int prayer_topic_healing = 0x7f14061e;

    public static final int prayer_topic_other = 0x7f14061f;

    public static final int prayer_topic_peace = 0x7f140620;

    public static final int prayer_topic_provision = 0x7f140621;

    public static final int prayer_topic_relationships = 0x7f140622;

    public static final int prayer_topic_spiritual_growth = 0x7f140623;

    public static final int prayer_topic_title_dialog_title = 0x7f140624;

    public static final int prayer_topic_wisdom = 0x7f140625;

    public static final int prayer_world_prayer_not_now = 0x7f140626;

    public static final int prayers_add_note = 0x7f140627;

    public static final int prayers_add_title = 0x7f140628;

    public static final int prayers_ask_your_fellowship = 0x7f140629;

    public static final int prayers_categories_title = 0x7f14062a;

    public static final int prayers_edit_prayer_note = 0x7f14062b;

    public static final int prayers_notes_list_title = 0x7f14062c;

    public static final int prayers_notification_channel_name = 0x7f14062d;

    public static final int prayers_pray_time = 0x7f14062e;

    public static final int prayers_private_tab_title = 0x7f14062f;

    public static final int prayers_request = 0x7f140630;

    public static final int prayers_responded = 0x7f140631;

    public static final int prayers_select_type = 0x7f140632;

    public static final int prayers_send_to_someone = 0x7f140633;

    public static final int prayers_shared_tab_title = 0x7f140634;

    public static final int prayers_title = 0x7f140635;

    public static final int praying_quotes_text1 = 0x7f140636;

    public static final int praying_quotes_text2 = 0x7f140637;

    public static final int praying_quotes_text3 = 0x7f140638;

    public static final int praying_quotes_text4 = 0x7f140639;

    public static final int praying_quotes_text5 = 0x7f14063a;

    public static final int praying_quotes_title = 0x7f14063b;

    public static final int previous_verse_tutorial = 0x7f14063d;

    public static final int price_promo_info_per_period = 0x7f14063e;

    public static final int privacy_policy = 0x7f14063f;

    public static final int privacy_policy_title = 0x7f140640;

    public static final int profile_tutorial = 0x7f140641;

    public static final int promo_code = 0x7f140643;

    public static final int promo_code_hint = 0x7f140644;

    public static final int promo_code_redemption_benefit_1 = 0x7f140645;

    public static final int promo_code_redemption_benefit_2 = 0x7f140646;

    public static final int promo_code_redemption_benefit_3 = 0x7f140647;

    public static final int promo_code_redemption_benefit_4 = 0x7f140648;

    public static final int promo_code_redemption_description = 0x7f140649;

    public static final int promo_code_redemption_title = 0x7f14064a;

    public static final int promo_code_used_already = 0x7f14064b;

    public static final int promo_description = 0x7f14064c;

    public static final int promote_listen_tab_cta = 0x7f14064d;

    public static final int prompt_upgrade_offer_bottom_text = 0x7f14064e;

    public static final int prompt_upgrade_offer_first_year_special = 0x7f14064f;

    public static final int prompt_upgrade_offer_monthly_price = 0x7f140650;

    public static final int prompt_upgrade_offer_subtitle = 0x7f140651;

    public static final int prompt_upgrade_offer_title = 0x7f140652;

    public static final int prompt_upgrade_offer_year_special_bottom_text = 0x7f140653;

    public static final int prompt_upgrade_offer_year_special_tag = 0x7f140654;

    public static final int prompt_upgrade_offer_yearly_price = 0x7f140655;

    public static final int psalm_number_format = 0x7f140656;

    public static final int public_groups_activity_summary_dismiss_action = 0x7f140657;

    public static final int public_groups_activity_summary_empty_heading = 0x7f140658;

    public static final int public_groups_activity_summary_heading = 0x7f140659;

    public static final int public_groups_activity_summary_item_message_commented_story = 0x7f14065a;

    public static final int public_groups_activity_summary_item_message_tagged_comment = 0x7f14065b;

    public static final int public_groups_activity_summary_item_message_tagged_story = 0x7f14065c;

    public static final int public_groups_community_guidelines_description = 0x7f14065d;

    public static final int public_groups_community_guidelines_heading = 0x7f14065e;

    public static final int public_groups_community_guidelines_learn_more_action = 0x7f14065f;

    public static final int public_groups_community_guidelines_positive_action = 0x7f140660;

    public static final int public_groups_home_public_group_label = 0x7f140661;

    public static final int public_groups_promo_heading = 0x7f140662;

    public static final int public_groups_promo_positive_action = 0x7f140663;

    public static final int public_groups_promo_subheading = 0x7f140664;

    public static final int public_groups_space_preview_expanded_state_action = 0x7f140665;

    public static final int public_notes = 0x7f140666;

    public static final int quick_prayer_title = 0x7f140667;

    public static final int quote_from_format = 0x7f140668;

    public static final int rating_narrator = 0x7f14066b;

    public static final int read = 0x7f14066c;

    public static final int read_only_story_comments_empty_state_message = 0x7f14066d;

    public static final int receive_droplets_error_message = 0x7f14066e;

    public static final int record_audio_permission_permanently_denied_dialog_message = 0x7f14066f;

    public static final int record_video_permission_permanently_denied_dialog_message = 0x7f140670;

    public static final int redeem_and_subscribe = 0x7f140671;

    public static final int refactor_announcement_animated_tree_button = 0x7f140672;

    public static final int refactor_announcement_animated_tree_description = 0x7f140673;

    public static final int refactor_announcement_animated_tree_title = 0x7f140674;

    public static final int refactor_announcement_button = 0x7f140675;

    public static final int refactor_announcement_description = 0x7f140676;

    public static final int refactor_announcement_title = 0x7f140677;

    public static final int refactor_announcement_your_journey_description_plural = 0x7f140678;

    public static final int refactor_announcement_your_journey_description_singular = 0x7f140679;

    public static final int refactor_announcement_your_journey_title = 0x7f14067a;

    public static final int refer_a_friend_subtitle = 0x7f14067b;

    public static final int refer_a_friend_title = 0x7f14067c;

    public static final int reflection = 0x7f14067d;

    public static final int reflection_audio_background_music_label_text = 0x7f14067e;

    public static final int reflection_audio_voice_label_text = 0x7f14067f;

    public static final int reflection_channel_description = 0x7f140680;

    public static final int reflection_channel_name = 0x7f140681;

    public static final int reflection_complete_button_text = 0x7f140682;

    public static final int reflection_timestamp_separator = 0x7f140683;

    public static final int reminder_channel_name = 0x7f140684;

    public static final int reminder_daily_worship = 0x7f140685;

    public static final int reminder_day_item = 0x7f140688;

    public static final int reminder_frequency_custom = 0x7f140689;

    public static final int reminder_frequency_daily = 0x7f14068a;

    public static final int reminder_frequency_every_weekday = 0x7f14068b;

    public static final int reminder_last_day_item = 0x7f14068c;

    public static final int reminder_minutes_double_digits = 0x7f14068d;

    public static final int reminder_minutes_one_digit = 0x7f14068e;

    public static final int reminder_permissions_required_message = 0x7f14068f;

    public static final int reminder_permissions_required_title = 0x7f140690;

    public static final int reminder_time_at = 0x7f140691;

    public static final int reminder_type_selection_description = 0x7f140692;

    public static final int reminder_type_selection_title = 0x7f140693;

    public static final int reminders_experience_type_music = 0x7f140694;

    public static final int reminders_wind_down_music_notification_body = 0x7f140695;

    public static final int remove = 0x7f140698;

    public static final int removed_from_favourites = 0x7f140699;

    public static final int renews_at_per_year = 0x7f14069a;

    public static final int repair_my_streak = 0x7f14069b;

    public static final int repair_streaks = 0x7f14069c;

    public static final int repair_your_streak = 0x7f14069d;

    public static final int repair_your_streak_description = 0x7f14069e;

    public static final int repeat = 0x7f14069f;

    public static final int replace_subscription = 0x7f1406a0;

    public static final int reply = 0x7f1406a1;

    public static final int report = 0x7f1406a2;

    public static final int reported = 0x7f1406a3;

    public static final int required_habits_header = 0x7f1406a4;

    public static final int required_habits_header2 = 0x7f1406a5;

    public static final int reset_password_button = 0x7f1406a6;

    public static final int retry_empty_view_generic_subtitle = 0x7f1406a7;

    public static final int retry_empty_view_generic_title = 0x7f1406a8;

    public static final int save = 0x7f1406a9;

    public static final int save_changes = 0x7f1406aa;

    public static final int screen_title_add_people = 0x7f1406ab;

    public static final int screen_title_country_selection = 0x7f1406ac;

    public static final int screen_title_fellowship = 0x7f1406ad;

    public static final int screen_title_invite_room = 0x7f1406ae;

    public static final int screen_title_listen_course = 0x7f1406af;

    public static final int screen_title_listen_music = 0x7f1406b0;

    public static final int screen_title_my_profile = 0x7f1406b1;

    public static final int screen_title_note = 0x7f1406b2;

    public static final int screen_title_notifications = 0x7f1406b3;

    public static final int screen_title_private_prayer = 0x7f1406b4;

    public static final int screen_title_quote = 0x7f1406b5;

    public static final int screen_title_reminders = 0x7f1406b6;

    public static final int screen_title_send_to = 0x7f1406b7;

    public static final int screen_title_sent_to = 0x7f1406b8;

    public static final int search_bible = 0x7f1406b9;

    public static final int search_journal = 0x7f1406ba;

    public static final int second_gamification_benefit_title = 0x7f1406c0;

    public static final int second_paywall_gamification_benefit_title = 0x7f1406c1;

    public static final int second_paywall_stats_message = 0x7f1406c2;

    public static final int second_plus_benefits_subtitle = 0x7f1406c3;

    public static final int second_plus_benefits_title = 0x7f1406c4;

    public static final int see_all = 0x7f1406c5;

    public static final int see_episodes = 0x7f1406c7;

    public static final int see_playlist = 0x7f1406c8;

    public static final int select_all = 0x7f1406c9;

    public static final int send_a_prayer_subtitle_plus = 0x7f1406cb;

    public static final int send_a_prayer_title = 0x7f1406cc;

    public static final int send_email_prompt = 0x7f1406cd;

    public static final int send_prayer = 0x7f1406ce;

    public static final int send_prayer_action = 0x7f1406cf;

    public static final int send_prayer_title = 0x7f1406d0;

    public static final int sent_an_update = 0x7f1406d1;

    public static final int set_new_reminder_prompt = 0x7f1406d2;

    public static final int settings = 0x7f1406d3;

    public static final int settings_alert_sign_out_message = 0x7f1406d4;

    public static final int share = 0x7f1406d5;

    public static final int share_app_prefix = 0x7f1406d6;

    public static final int share_course_format = 0x7f1406d7;

    public static final int share_custom_sheet_title = 0x7f1406d8;

    public static final int share_daily_affirmation_prefix = 0x7f1406d9;

    public static final int share_daily_quote_prefix = 0x7f1406da;

    public static final int share_episode_format = 0x7f1406db;

    public static final int share_image_too = 0x7f1406dc;

    public static final int share_listenable_story_format = 0x7f1406dd;

    public static final int share_note_format = 0x7f1406de;

    public static final int share_note_highlight_format = 0x7f1406df;

    public static final int share_playlist_format = 0x7f1406e0;

    public static final int share_prayer_button = 0x7f1406e1;

    public static final int share_quote = 0x7f1406e2;

    public static final int share_song_format = 0x7f1406e3;

    public static final int share_the_verse_tutorial = 0x7f1406e4;

    public static final int share_verse = 0x7f1406e5;

    public static final int share_verse_prefix = 0x7f1406e6;

    public static final int share_via = 0x7f1406e7;

    public static final int share_via_copy = 0x7f1406e8;

    public static final int shared_by_username_format = 0x7f1406e9;

    public static final int sign_in = 0x7f1406ec;

    public static final int sign_in_my_password_title = 0x7f1406ed;

    public static final int sign_in_password_subtitle = 0x7f1406ee;

    public static final int sign_in_phone_subtitle = 0x7f1406ef;

    public static final int sign_in_subtitle = 0x7f1406f0;

    public static final int sign_in_toolbar_title = 0x7f1406f1;

    public static final int sign_out = 0x7f1406f2;

    public static final int sign_up_add_photo_prompt = 0x7f1406f3;

    public static final int sign_up_add_photo_subtitle = 0x7f1406f4;

    public static final int sign_up_add_photo_title = 0x7f1406f5;

    public static final int sign_up_consent_check_box_text = 0x7f1406f6;

    public static final int sign_up_continue_with_email = 0x7f1406f7;

    public static final int sign_up_continue_with_facebook = 0x7f1406f8;

    public static final int sign_up_continue_with_google = 0x7f1406f9;

    public static final int sign_up_create_password_hint = 0x7f1406fa;

    public static final int sign_up_create_password_subtitle = 0x7f1406fb;

    public static final int sign_up_create_password_title = 0x7f1406fc;

    public static final int sign_up_email_subtitle = 0x7f1406fd;

    public static final int sign_up_email_title = 0x7f1406fe;

    public static final int sign_up_join_us_subtitle = 0x7f1406ff;

    public static final int sign_up_join_us_subtitle_devotional_app = 0x7f140700;

    public static final int sign_up_join_us_title = 0x7f140701;

    public static final int sign_up_name_hint = 0x7f140702;

    public static final int sign_up_name_subtitle = 0x7f140703;

    public static final int sign_up_name_title = 0x7f140704;

    public static final int sign_up_photo_dialog_camera_button_text = 0x7f140705;

    public static final int sign_up_photo_dialog_gallery_button_text = 0x7f140706;

    public static final int skip_for_now = 0x7f140707;

    public static final int sleep_meditation = 0x7f140708;

    public static final int sleep_timer_cancel_label = 0x7f140709;

    public static final int sleep_timer_end_of_track_label = 0x7f14070a;

    public static final int sleep_timer_label = 0x7f14070b;

    public static final int sleep_timer_set_label = 0x7f14070c;

    public static final int soft_prompt_email_categories = 0x7f14070e;

    public static final int soft_prompt_email_feedback = 0x7f14070f;

    public static final int soft_prompt_paywall_cta = 0x7f140710;

    public static final int soft_prompt_paywall_description_dark_mode = 0x7f140711;

    public static final int soft_prompt_paywall_description_light_mode = 0x7f140712;

    public static final int soft_prompt_paywall_devotionals = 0x7f140713;

    public static final int soft_prompt_paywall_dismiss = 0x7f140714;

    public static final int soft_prompt_paywall_library = 0x7f140715;

    public static final int soft_prompt_paywall_prayers = 0x7f140716;

    public static final int soft_prompt_paywall_title = 0x7f140717;

    public static final int soft_prompt_review_bottom_sheet_tag_audio_issues = 0x7f140718;

    public static final int soft_prompt_review_bottom_sheet_tag_bugs = 0x7f140719;

    public static final int soft_prompt_review_bottom_sheet_tag_missing_content = 0x7f14071a;

    public static final int soft_prompt_review_bottom_sheet_tag_other_issues = 0x7f14071b;

    public static final int soft_prompt_review_bottom_sheet_text_hint = 0x7f14071c;

    public static final int soft_prompt_review_bottom_sheet_title = 0x7f14071d;

    public static final int soft_prompt_review_completed_bottom_sheet_subtitle = 0x7f14071e;

    public static final int soft_prompt_review_completed_bottom_sheet_title = 0x7f14071f;

    public static final int soft_prompt_review_subtitle = 0x7f140720;

    public static final int soft_prompt_review_title = 0x7f140721;

    public static final int space_list_empty_state_description = 0x7f140722;

    public static final int space_list_empty_state_title = 0x7f140723;

    public static final int space_name = 0x7f140724;

    public static final int space_naming_create_new_space = 0x7f140725;

    public static final int space_naming_empty_name_error = 0x7f140726;

    public static final int space_naming_hint = 0x7f140727;

    public static final int space_naming_post_button = 0x7f140728;

    public static final int space_naming_select_image = 0x7f140729;

    public static final int spacing_dot = 0x7f14072a;

    public static final int spanish = 0x7f14072b;

    public static final int spread_the_love = 0x7f14072c;

    public static final int start = 0x7f14072d;

    public static final int start_exploring = 0x7f14072e;

    public static final int start_my_free_x_days_format = 0x7f14072f;

    public static final int stay_connected_notification_title_v4 = 0x7f140734;

    public static final int story_audio_preview_text_format = 0x7f140735;

    public static final int story_bible_search_description = 0x7f140736;

    public static final int story_bible_search_hint = 0x7f140737;

    public static final int story_bible_search_no_results_heading = 0x7f140738;

    public static final int story_bible_search_no_results_subheading = 0x7f140739;

    public static final int story_bible_search_title = 0x7f14073a;

    public static final int story_chat_embedded_music_track_action = 0x7f14073b;

    public static final int story_chat_embedded_music_track_action_multiple_episodes = 0x7f14073c;

    public static final int story_chat_reply_label = 0x7f14073d;

    public static final int story_comments_currated_comment_lifting_this_up_to_god = 0x7f14073e;

    public static final int story_comments_currated_comment_praying_for_you_now = 0x7f14073f;

    public static final int story_comments_empty_state_message = 0x7f140740;

    public static final int story_comments_input_hint = 0x7f140741;

    public static final int story_comments_input_hint_for_public_prayer_requests = 0x7f140742;

    public static final int story_comments_screen_title = 0x7f140743;

    public static final int story_comments_summary_count_for_public_prayer_requests_format = 0x7f140744;

    public static final int story_comments_summary_count_format = 0x7f140745;

    public static final int story_days = 0x7f140746;

    public static final int story_delete_confirmation_message = 0x7f140747;

    public static final int story_editor_audio_permission_description = 0x7f140748;

    public static final int story_editor_audio_permission_title = 0x7f140749;

    public static final int story_editor_audio_story_info = 0x7f14074a;

    public static final int story_editor_audio_story_type = 0x7f14074b;

    public static final int story_editor_create_space_title = 0x7f14074c;

    public static final int story_editor_create_story_title = 0x7f14074d;

    public static final int story_editor_done_button = 0x7f14074e;

    public static final int story_editor_space_created_message = 0x7f14074f;

    public static final int story_editor_space_deleted_message = 0x7f140750;

    public static final int story_editor_story_posted_message = 0x7f140751;

    public static final int story_editor_submit_next_button = 0x7f140752;

    public static final int story_editor_submit_post_button = 0x7f140753;

    public static final int story_editor_text_hint = 0x7f140754;

    public static final int story_editor_text_hint_for_public_prayer_requests = 0x7f140755;

    public static final int story_editor_text_story_type = 0x7f140756;

    public static final int story_embedded_music_track_action = 0x7f140757;

    public static final int story_hours = 0x7f140758;

    public static final int story_link_entry_title = 0x7f140759;

    public static final int story_link_sticker_submit_action = 0x7f14075a;

    public static final int story_link_sticker_text_description = 0x7f14075b;

    public static final int story_link_sticker_text_hint = 0x7f14075c;

    public static final int story_link_sticker_text_label = 0x7f14075d;

    public static final int story_link_url_description = 0x7f14075e;

    public static final int story_link_url_error_message_invalid = 0x7f14075f;

    public static final int story_link_url_hint = 0x7f140760;

    public static final int story_link_url_label = 0x7f140761;

    public static final int story_minutes = 0x7f140762;

    public static final int story_months = 0x7f140763;

    public static final int story_or_comment_delete_complete_message = 0x7f140764;

    public static final int story_or_comment_delete_confirmation_negative_action = 0x7f140765;

    public static final int story_or_comment_delete_confirmation_positive_action = 0x7f140766;

    public static final int story_or_comment_report_complete_message = 0x7f140767;

    public static final int story_or_comment_report_confirmation_message = 0x7f140768;

    public static final int story_or_comment_report_confirmation_negative_action = 0x7f140769;

    public static final int story_or_comment_report_confirmation_positive_action = 0x7f14076a;

    public static final int story_reply_card_audio_format = 0x7f14076b;

    public static final int story_reply_card_daily_reflection_format = 0x7f14076c;

    public static final int story_reply_card_deleted_story = 0x7f14076d;

    public static final int story_reply_cta = 0x7f14076e;

    public static final int story_reply_cta_original = 0x7f14076f;

    public static final int story_seconds = 0x7f140770;

    public static final int story_text_preview_text_format = 0x7f140771;

    public static final int story_video_preview_text_format = 0x7f140772;

    public static final int story_viewer_auto_play_disabled = 0x7f140773;

    public static final int story_viewer_auto_play_enabled = 0x7f140774;

    public static final int story_viewer_no_more_stories_heading = 0x7f140775;

    public static final int story_weeks = 0x7f140776;

    public static final int story_years = 0x7f140777;

    public static final int streak_lost_notification_button = 0x7f140778;

    public static final int streak_lost_notification_message = 0x7f14077b;

    public static final int streak_lost_notification_title = 0x7f14077e;

    public static final int streak_week_view_widget_description = 0x7f140781;

    public static final int streak_week_view_widget_label = 0x7f140782;

    public static final int survery_submit = 0x7f140784;

    public static final int tab_all = 0x7f140787;

    public static final int tab_bar_daily_worship = 0x7f140788;

    public static final int tab_bar_explore = 0x7f140789;

    public static final int tab_bar_grow_with_god = 0x7f14078a;

    public static final int tab_highlights = 0x7f14078b;

    public static final int tab_notes = 0x7f14078c;

    public static final int tab_quotes = 0x7f14078d;

    public static final int tags_new = 0x7f14078e;

    public static final int terms_conditions = 0x7f140790;

    public static final int terms_conditions_title = 0x7f140791;

    public static final int textSizeSeekBarLetter = 0x7f140792;

    public static final int textSizeSeekBarTitle = 0x7f140793;

    public static final int thank_you = 0x7f140794;

    public static final int then_price_per_day = 0x7f140795;

    public static final int then_price_per_month = 0x7f140796;

    public static final int then_price_per_month_abbreviated = 0x7f140797;

    public static final int then_price_per_week = 0x7f140798;

    public static final int then_price_per_year = 0x7f140799;

    public static final int then_price_per_year_abbreviated = 0x7f14079a;

    public static final int third_gamification_free_subscription_benefit_title = 0x7f14079c;

    public static final int third_paywall_stats_message = 0x7f14079d;

    public static final int third_plus_benefits_subtitle = 0x7f14079e;

    public static final int third_plus_benefits_title = 0x7f14079f;

    public static final int time_formatting_minutes_and_seconds_left = 0x7f1407a0;

    public static final int time_formatting_seconds_left = 0x7f1407a1;

    public static final int toast_daily_worship_favorite_saved_confirmation = 0x7f1407a2;

    public static final int toast_link_copied = 0x7f1407a3;

    public static final int toast_prayer_deleted = 0x7f1407a4;

    public static final int toast_quote_removed = 0x7f1407a5;

    public static final int toast_reminders_set = 0x7f1407a6;

    public static final int today_calendar_button_text = 0x7f1407a7;

    public static final int today_course_section_course_removed_toast_message = 0x7f1407a8;

    public static final int today_course_section_popup_remove_from_list_action = 0x7f1407a9;

    public static final int today_course_section_popup_view_details_action = 0x7f1407aa;

    public static final int today_course_section_tab_layout_featured_title = 0x7f1407ab;

    public static final int today_course_section_tab_layout_my_courses_empty_text = 0x7f1407ac;

    public static final int today_course_section_tab_layout_my_courses_title = 0x7f1407ad;

    public static final int today_offline_subtitle = 0x7f1407ae;

    public static final int today_title = 0x7f1407af;

    public static final int today_title_welcome_user = 0x7f1407b0;

    public static final int today_worship_label_text = 0x7f1407b1;

    public static final int tree_completion_description = 0x7f1407b4;

    public static final int tree_completion_title = 0x7f1407b5;

    public static final int tree_happy_description = 0x7f1407b6;

    public static final int tree_happy_title = 0x7f1407b7;

    public static final int tree_of_faith = 0x7f1407b8;

    public static final int tree_progress = 0x7f1407b9;

    public static final int tree_sad_description = 0x7f1407ba;

    public static final int tree_sad_description_daily_devotional = 0x7f1407bb;

    public static final int tree_sad_title = 0x7f1407bc;

    public static final int trees_grown_plural = 0x7f1407bd;

    public static final int trees_grown_singular = 0x7f1407be;

    public static final int try_again = 0x7f1407bf;

    public static final int try_it_out = 0x7f1407c0;

    public static final int tutorial_empty_private_prayer = 0x7f1407c1;

    public static final int tutorial_empty_shared_prayers = 0x7f1407c2;

    public static final int tutorial_start_praying = 0x7f1407c3;

    public static final int tutorial_start_recording = 0x7f1407c4;

    public static final int type_note = 0x7f1407c5;

    public static final int unlock = 0x7f1407c6;

    public static final int unlock_and_repair_your_streak = 0x7f1407c7;

    public static final int unlock_content_title = 0x7f1407c8;

    public static final int unlock_daily_worship = 0x7f1407c9;

    public static final int unlock_exclusive_content = 0x7f1407ca;

    public static final int unsupported_shared_content_description = 0x7f1407cb;

    public static final int unsupported_shared_content_title = 0x7f1407cc;

    public static final int update = 0x7f1407cd;

    public static final int update_briralin_message = 0x7f1407ce;

    public static final int update_briralin_message_note = 0x7f1407cf;

    public static final int update_briralin_title = 0x7f1407d0;

    public static final int upgrade = 0x7f1407d1;

    public static final int upgrade_and_save = 0x7f1407d2;

    public static final int use_candle_to_unlock = 0x7f1407d3;

    public static final int use_candle_unlock_v2 = 0x7f1407d4;

    public static final int user_placement_info_card_description = 0x7f1407d5;

    public static final int users_referred = 0x7f1407d6;

    public static final int version_no = 0x7f1407d9;

    public static final int view = 0x7f1407da;

    public static final int view_all = 0x7f1407db;

    public static final int view_calendar_favorites_cta = 0x7f1407dc;

    public static final int volume = 0x7f1407dd;

    public static final int wake_up = 0x7f1407de;

    public static final int wake_up_content = 0x7f1407df;

    public static final int wake_up_experience = 0x7f1407e2;

    public static final int wake_up_title = 0x7f1407e3;

    public static final int wake_up_wind_down = 0x7f1407e6;

    public static final int weekend_warrior_notification_text_basic = 0x7f1407e7;

    public static final int whats_new = 0x7f1407e8;

    public static final int widget_error_loading_message = 0x7f1407e9;

    public static final int wind_down = 0x7f1407ea;

    public static final int wind_down_content = 0x7f1407eb;

    public static final int wind_down_experience = 0x7f1407ee;

    public static final int wind_down_title = 0x7f1407ef;

    public static final int x_of_y = 0x7f1407f2;

    public static final int you = 0x7f1407f3;

    private string() {}
  }
}
