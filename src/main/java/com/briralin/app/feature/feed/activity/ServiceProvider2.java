/*
 * Lets one class stand in for 30 different no-argument callbacks. The constructor stores only a
 * selector, and invoke calls the matching static helper. No helper takes anything from this
 * object, so two instances with equal selectors behave alike. The targets span feed, fellowship,
 * onboarding, prayer, paywall and debug-menu code, and this class only routes to them.
 */
package com.briralin.app.feature.feed.activity;

import com.briralin.app.feature.feed.item.FeedItemDiffUtilCallback;
import com.briralin.app.feature.feed.item.FeedTutorialOrchestratorCreator;
import com.briralin.app.feature.feed.item.PagedFeedItemsViewModel;
import com.briralin.app.feature.fellowship.fragment.ContactSyncFragment;
import com.briralin.app.feature.gamification.keepitgoing.SendAPrayerFragment;
import com.briralin.app.feature.hybrid.paywall.HybridPromptUpgradeOfferFragmentContentKt;
import com.briralin.app.feature.listen.download.StoryDownloadManager;
import com.briralin.app.feature.music.track.MusicService;
import com.briralin.app.feature.onboarding.OnboardingReminderContentKt;
import com.briralin.app.feature.onboarding.OnboardingReminderFragment;
import com.briralin.app.feature.onboarding.OnboardingSampleDailyWorshipContentKt;
import com.briralin.app.feature.onboarding.OnboardingWidgetContentKt;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleDevotionalListeningFragment;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleHabitHelpersKt;
import com.briralin.app.feature.paywall.BillingLifecycleClient;
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerTopicsPagerAdapter;
import com.briralin.app.feature.prayers.privateprayers.fragment.PrivatePrayingFragment;
import com.briralin.app.feature.prayers.privateprayers.fragment.SetPrivatePrayerTitleBottomSheetDialog;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SetSharedPrayerTitleBottomSheetDialog;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SharedPrayerDetailsFragment;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SharedPrayingFragment;
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuComposeContentKt;

import kotlin.jvm.functions.Function0;

// Function0 that forwards to one of several unbound no-argument static helpers, chosen by selector.
public final class ServiceProvider2 implements Function0 {

    /**
     * These private constants serve only as case labels. Callers outside the class cannot see them
     * and must pass the matching raw integer, so renumbering one changes which helper an existing
     * caller reaches. The values must also stay distinct, because a switch rejects duplicate
     * labels at compile time.
     */
    private static final int CREATE_BIBLE_ANNOTATION_DIFF_UTIL_CALLBACK = 0;
    /**
     * Calls the same method name as selector 0 but on FeedItemDiffUtilCallback rather than
     * FeedActivityItemDiffUtilCallback, so the two selectors are not interchangeable.
     */
    private static final int CREATE_BIBLE_ANNOTATION_DIFF_UTIL_CALLBACK_FEED_ITEM = 1;
    private static final int EMPTY_ACTIVITY_CLICK = 2;
    private static final int READ_SORT_TYPE = 3;
    private static final int CREATE_CONCAT_ADAPTER = 4;
    private static final int RECORD_AUDIO_PERMISSION_DIRECTIONS = 5;
    private static final int EMPTY_PREVIEW_ACTION = 6;
    private static final int CREATE_HTTP_DATA_SOURCE_FACTORY = 7;
    private static final int EMPTY_COMMAND_ACTION = 8;
    private static final int TIME_PICKER_DIALOG_PREVIEW_NO_OP = 9;
    private static final int REMINDER_PREVIEW_NO_OP = 10;
    /**
     * Calls OnboardingReminderFragment's createViewModelParameters. Selectors 22 and 26 call
     * methods with the same name on other classes, so the number, not the method name, decides
     * which class answers.
     */
    private static final int CREATE_VIEW_MODEL_PARAMETERS_ONBOARDING_REMINDER = 11;
    private static final int NO_OP_CLICK = 12;
    private static final int NO_OP_ACTION = 13;
    private static final int NO_OP_CALLBACK = 14;
    private static final int WIDGET_CONTENT_ACTION = 15;
    /**
     * Selectors 16 and 17 both reach a method named doNothing, on
     * SampleDevotionalListeningFragment and SampleHabitHelpersKt respectively.
     */
    private static final int DO_NOTHING = 16;
    private static final int DO_NOTHING_HABIT_HELPERS = 17;
    private static final int EMPTY_PASSAGE_CALLBACK = 18;
    private static final int EMPTY_DEVOTIONAL_CALLBACK = 19;
    private static final int SYNC_ATTRIBUTES_AND_OFFERINGS = 20;
    private static final int CREATE_PRAYER_NOTES_FRAGMENT = 21;
    private static final int CREATE_VIEW_MODEL_PARAMETERS_PRIVATE_PRAYING = 22;
    private static final int CREATE_VIEW_MODEL_PARAMETERS_SET_PRIVATE_PRAYER = 23;
    private static final int CREATE_SHARED_PRAYER_DIALOG_PARAMETERS = 24;
    private static final int CREATE_MAIN_ADAPTER = 25;
    private static final int CREATE_VIEW_MODEL_PARAMETERS_SHARED_PRAYING = 26;
    private static final int CONTENT_COPY_NO_OP = 27;
    /**
     * This is the highest named selector. 29 has no constant and is reached only through the
     * default branch.
     */
    private static final int CONTENT_NO_OP_ACTION = 28;

    /**
     * Final and set once in the constructor, so each instance always calls the same helper.
     */
    public final int selector;

    /**
     * There is no range check: any int is accepted, and values outside 0 to 28 all end up in the
     * default branch.
     */
    public ServiceProvider2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Branches on the selector alone. No argument or captured object is passed to any helper,
        // and each helper's return value is handed back as Object.
        switch (selector) {
            case CREATE_BIBLE_ANNOTATION_DIFF_UTIL_CALLBACK:
                return FeedActivityItemDiffUtilCallback.createBibleAnnotationDiffUtilCallback();
            case CREATE_BIBLE_ANNOTATION_DIFF_UTIL_CALLBACK_FEED_ITEM:
                return FeedItemDiffUtilCallback.createBibleAnnotationDiffUtilCallback();
            case EMPTY_ACTIVITY_CLICK:
                return FeedTutorialOrchestratorCreator.emptyActivityClick();
            case READ_SORT_TYPE:
                return PagedFeedItemsViewModel.readSortType();
            case CREATE_CONCAT_ADAPTER:
                return ContactSyncFragment.createConcatAdapter();
            case RECORD_AUDIO_PERMISSION_DIRECTIONS:
                return SendAPrayerFragment.recordAudioPermissionDirections();
            case EMPTY_PREVIEW_ACTION:
                return HybridPromptUpgradeOfferFragmentContentKt.emptyPreviewAction();
            case CREATE_HTTP_DATA_SOURCE_FACTORY:
                return StoryDownloadManager.createHttpDataSourceFactory();
            case EMPTY_COMMAND_ACTION:
                return MusicService.emptyCommandAction();
            case TIME_PICKER_DIALOG_PREVIEW_NO_OP:
                return OnboardingReminderContentKt.timePickerDialogPreviewNoOp();
            case REMINDER_PREVIEW_NO_OP:
                return OnboardingReminderContentKt.reminderPreviewNoOp();
            case CREATE_VIEW_MODEL_PARAMETERS_ONBOARDING_REMINDER:
                return OnboardingReminderFragment.createViewModelParameters();
            case NO_OP_CLICK:
                return OnboardingSampleDailyWorshipContentKt.noOpClick();
            case NO_OP_ACTION:
                return OnboardingSampleDailyWorshipContentKt.noOpAction();
            case NO_OP_CALLBACK:
                return OnboardingSampleDailyWorshipContentKt.noOpCallback();
            case WIDGET_CONTENT_ACTION:
                return OnboardingWidgetContentKt.widgetContentAction();
            case DO_NOTHING:
                return SampleDevotionalListeningFragment.doNothing();
            case DO_NOTHING_HABIT_HELPERS:
                return SampleHabitHelpersKt.doNothing();
            case EMPTY_PASSAGE_CALLBACK:
                return SampleHabitHelpersKt.emptyPassageCallback();
            case EMPTY_DEVOTIONAL_CALLBACK:
                return SampleHabitHelpersKt.emptyDevotionalCallback();
            // The call is static, so no BillingLifecycleClient instance is needed to build or
            // invoke this callback.
            case SYNC_ATTRIBUTES_AND_OFFERINGS:
                return BillingLifecycleClient.syncAttributesAndOfferings();
            case CREATE_PRAYER_NOTES_FRAGMENT:
                return PrayerTopicsPagerAdapter.createPrayerNotesFragment();
            case CREATE_VIEW_MODEL_PARAMETERS_PRIVATE_PRAYING:
                return PrivatePrayingFragment.createViewModelParameters();
            case CREATE_VIEW_MODEL_PARAMETERS_SET_PRIVATE_PRAYER:
                return SetPrivatePrayerTitleBottomSheetDialog.createViewModelParameters();
            // The constant name differs from the method: this calls createDialogParameters on
            // SetSharedPrayerTitleBottomSheetDialog.
            case CREATE_SHARED_PRAYER_DIALOG_PARAMETERS:
                return SetSharedPrayerTitleBottomSheetDialog.createDialogParameters();
            case CREATE_MAIN_ADAPTER:
                return SharedPrayerDetailsFragment.createMainAdapter();
            case CREATE_VIEW_MODEL_PARAMETERS_SHARED_PRAYING:
                return SharedPrayingFragment.createViewModelParameters();
            case CONTENT_COPY_NO_OP:
                return DebugMenuComposeContentKt.contentCopyNoOp();
            case CONTENT_NO_OP_ACTION:
                return DebugMenuComposeContentKt.contentNoOpAction();
            // Reached by 29 and by every value with no case label, such as -1 or 30. A mistyped
            // selector therefore runs contentNestedNoOp instead of failing.
            default:
                return DebugMenuComposeContentKt.contentNestedNoOp();
        }
    }
}
