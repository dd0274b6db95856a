package androidx.asynclayoutinflater;

public final class R {

    public static final class attr {
        public static final int alpha = 2130968642;
        public static final int font = 2130969263;
        public static final int fontProviderAuthority = 2130969265;
        public static final int fontProviderCerts = 2130969266;
        public static final int fontProviderFetchStrategy = 2130969268;
        public static final int fontProviderFetchTimeout = 2130969269;
        public static final int fontProviderPackage = 2130969270;
        public static final int fontProviderQuery = 2130969271;
        public static final int fontStyle = 2130969273;
        public static final int fontVariationSettings = 2130969274;
        public static final int fontWeight = 2130969275;
        public static final int ttcIndex = 2130970295;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100735;
        public static final int notification_icon_bg_color = 2131100738;
        public static final int ripple_material_light = 2131100807;
        public static final int secondary_text_default_material_light = 2131100813;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165379;
        public static final int compat_button_inset_vertical_material = 2131165380;
        public static final int compat_button_padding_horizontal_material = 2131165381;
        public static final int compat_button_padding_vertical_material = 2131165382;
        public static final int compat_control_corner_material = 2131165383;
        public static final int compat_notification_large_icon_max_height = 2131165384;
        public static final int compat_notification_large_icon_max_width = 2131165385;
        public static final int notification_action_icon_size = 2131166304;
        public static final int notification_action_text_size = 2131166305;
        public static final int notification_big_circle_margin = 2131166308;
        public static final int notification_content_margin_start = 2131166314;
        public static final int notification_large_icon_height = 2131166316;
        public static final int notification_large_icon_width = 2131166317;
        public static final int notification_main_column_padding_top = 2131166318;
        public static final int notification_media_narrow_margin = 2131166319;
        public static final int notification_right_icon_size = 2131166321;
        public static final int notification_right_side_padding_top = 2131166322;
        public static final int notification_small_icon_background_padding = 2131166323;
        public static final int notification_small_icon_size_as_large = 2131166324;
        public static final int notification_subtext_size = 2131166326;
        public static final int notification_top_pad = 2131166327;
        public static final int notification_top_pad_large_text = 2131166328;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131232529;
        public static final int notification_bg = 2131232530;
        public static final int notification_bg_low = 2131232531;
        public static final int notification_bg_low_normal = 2131232532;
        public static final int notification_bg_low_pressed = 2131232533;
        public static final int notification_bg_normal = 2131232534;
        public static final int notification_bg_normal_pressed = 2131232535;
        public static final int notification_icon_background = 2131232537;
        public static final int notification_template_icon_bg = 2131232540;
        public static final int notification_template_icon_low_bg = 2131232541;
        public static final int notification_tile_bg = 2131232542;
        public static final int notify_panel_notification_icon_bg = 2131232543;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361908;
        public static final int action_divider = 2131361920;
        public static final int action_image = 2131361956;
        public static final int action_text = 2131362123;
        public static final int actions = 2131362251;
        public static final int async = 2131362323;
        public static final int blocking = 2131362569;
        public static final int chronometer = 2131362702;
        public static final int forever = 2131363298;
        public static final int icon = 2131363511;
        public static final int icon_group = 2131363514;
        public static final int info = 2131363546;
        public static final int italic = 2131363576;
        public static final int line1 = 2131363635;
        public static final int line3 = 2131363636;
        public static final int normal = 2131363916;
        public static final int notification_background = 2131363934;
        public static final int notification_main_column = 2131363935;
        public static final int notification_main_column_container = 2131363936;
        public static final int right_icon = 2131364329;
        public static final int right_side = 2131364330;
        public static final int tag_transition_group = 2131364785;
        public static final int tag_unhandled_key_event_manager = 2131364786;
        public static final int tag_unhandled_key_listeners = 2131364787;
        public static final int text = 2131364806;
        public static final int text2 = 2131364808;
        public static final int time = 2131364857;
        public static final int title = 2131364864;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427415;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558915;
        public static final int notification_action_tombstone = 2131558916;
        public static final int notification_template_custom_big = 2131558924;
        public static final int notification_template_icon_group = 2131558925;
        public static final int notification_template_part_chronometer = 2131558929;
        public static final int notification_template_part_time = 2131558930;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2132018995;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132083522;
        public static final int TextAppearance_Compat_Notification_Info = 2132083523;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132083525;
        public static final int TextAppearance_Compat_Notification_Time = 2132083528;
        public static final int TextAppearance_Compat_Notification_Title = 2132083530;
        public static final int Widget_Compat_NotificationActionContainer = 2132083952;
        public static final int Widget_Compat_NotificationActionText = 2132083953;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        public static final int ColorStateListItem_lStar = 0x00000004;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int[] ColorStateListItem = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130968642, 2130969436};
        public static final int[] FontFamily = {2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 2130969263, 2130969273, 2130969274, 2130969275, 2130970295};
        public static final int[] GradientColor = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        public static final int[] GradientColorItem = {android.R.attr.color, android.R.attr.offset};

        private styleable() {
        }
    }

    private R() {
    }
}
