/*
 * Turns a zero-argument Kotlin function call into a call on one of thirty static methods, each
 * taking the stored target as its only argument. The kind code, fixed at construction, picks the
 * branch. That branch casts the target to the class it expects and returns whatever the static
 * method returns. Nothing checks that the target's runtime type matches the kind until invoke
 * runs, so the code creating the instance must pair them correctly.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder;

import android.webkit.WebChromeClient;

import com.briralin.app.feature.profile.MenuItemButtonViewHolder;
import com.briralin.app.feature.profile.edit.EditProfileFragment;
import com.briralin.app.feature.profile.reminder.NotificationReceiver;
import com.briralin.app.feature.profile.reminder.RescheduleRemindersReceiver;
import com.briralin.app.feature.profile.settings.SettingsViewModel;
import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeFragment;
import com.briralin.app.feature.profile.settings.notifications.NotificationPermissionRationaleBottomSheetDialog;
import com.briralin.app.feature.profile.settings.override_feature_flags.OverrideFeatureFlagsFragment;
import com.briralin.app.feature.soft_prompt.SoftPromptFeedbackBottomSheetDialog;
import com.briralin.app.util.manager.UserSelectionManagerImpl;
import com.briralin.core.analytics.AnalyticsService;
import com.briralin.core_ui.common_ui.tabs.TabAdapter;
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup;
import com.briralin.core_ui.share.CustomShareBottomDialog;
import com.briralin.core_ui.share.ShareBottomSheetFragment;
import com.briralin.data.datasource.notification.NotificationLocalSource;
import com.briralin.data_groups.datasource.groups.GroupsLocalSource;
import com.briralin.domain.repo.ai_companion.CompanionRepository;
import com.briralin.domain.repo.evangelism.EvangelismRepository;
import com.briralin.domain_groups.repo.SpaceRepository;
import com.briralin.groups.ui.group_details.EnterGroupDetailsFragment;
import com.briralin.groups.ui.image_library.ImageLibraryFragment;
import com.briralin.groups.ui.public_groups.PublicGroupsActivitySummaryFragment;
import com.briralin.groups.ui.stories.biblesearch.BibleVerseSearchFragment;
import com.briralin.groups.ui.stories.editor.audio.StoryAudioEditorViewModel;
import com.briralin.groups.ui.stories.typepicker.StoryTypeViewHolder;
import com.briralin.groups.ui.stories.viewer.NoMoreStoriesFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer$initWebView$2;

import kotlin.jvm.functions.Function0;

// Shared dispatcher: kind selects which target's callback runs.
public final class PrayerViewHolderInvoker implements Function0 {
    /**
     * Held as Object because each kind expects a different type. The cast happens only inside
     * invoke, so the constructor accepts a mismatched pair, which then fails later with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 28 each select a named case; every other int, negative included, reaches the
     * default branch.
     */
    public final int kind;

    /**
     * Stores both values without checks. Because both fields are final, the instance can be
     * invoked any number of times and always takes the same branch with the same target.
     */
    public PrayerViewHolderInvoker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call costs one switch and one cast. For example, kind 6 casts the target to
        // SettingsViewModel and returns SettingsViewModel.onSharingChanged(target), while kind 30
        // and kind -1 both take the default branch. A null target passes every cast, so the
        // outcome then rests on the chosen static method.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 reach the two shared-prayer holders in this package, which both
                // expose notifyTogglePlay. The remaining kinds reach classes in other packages
                // with the same one-argument call shape.
                return SharedPrayerResponseViewHolder.notifyTogglePlay((SharedPrayerResponseViewHolder) this.target);
            case 1:
                return SharedPrayerUpdateViewHolder.notifyTogglePlay((SharedPrayerUpdateViewHolder) this.target);
            case 2:
                return MenuItemButtonViewHolder.onPlayStateChanged((MenuItemButtonViewHolder) this.target);
            case 3:
                return EditProfileFragment.onReactionsDisabled((EditProfileFragment) this.target);
            case 4:
                return NotificationReceiver.onReactionsEnabled((NotificationReceiver) this.target);
            case 5:
                return RescheduleRemindersReceiver.onCommunityReactionsClicked((RescheduleRemindersReceiver) this.target);
            case 6:
                return SettingsViewModel.onSharingChanged((SettingsViewModel) this.target);
            case 7:
                return JetpackComposeFragment.onCrossMediationTrackingChanged((JetpackComposeFragment) this.target);
            case 8:
                return NotificationPermissionRationaleBottomSheetDialog.onNotNowClicked((NotificationPermissionRationaleBottomSheetDialog) this.target);
            case 9:
                return OverrideFeatureFlagsFragment.onEditClicked((OverrideFeatureFlagsFragment) this.target);
            case 10:
                return SoftPromptFeedbackBottomSheetDialog.onCloseClicked((SoftPromptFeedbackBottomSheetDialog) this.target);
            case 11:
                return UserSelectionManagerImpl.observeCommunityReactionsEnabled((UserSelectionManagerImpl) this.target);
            case 12:
                // Kinds 11 to 21 pass a manager, service, local source or repository rather than a
                // fragment, dialog or holder. The call shape stays the same: target in, result
                // returned unchanged.
                return AnalyticsService.createNotificationManager((AnalyticsService) this.target);
            case 13:
                return TabAdapter.onCoachMarkDismissed((TabAdapter) this.target);
            case 14:
                return CoachMarkPopup.onImageSelected((CoachMarkPopup) this.target);
            case 15:
                return CustomShareBottomDialog.onStreakFreezeSelected((CustomShareBottomDialog) this.target);
            case 16:
                return ShareBottomSheetFragment.onFacebookStoriesSelected((ShareBottomSheetFragment) this.target);
            case 17:
                return NotificationLocalSource.getGroupNotificationsSetting((NotificationLocalSource) this.target);
            case 18:
                return GroupsLocalSource.updateGroupMemberStatus((GroupsLocalSource) this.target);
            case 19:
                return CompanionRepository.getConversation((CompanionRepository) this.target);
            case 20:
                return EvangelismRepository.getUserInvitesTier((EvangelismRepository) this.target);
            case 21:
                return SpaceRepository.loadGroupById((SpaceRepository) this.target);
            case 22:
                return EnterGroupDetailsFragment.onCameraClicked((EnterGroupDetailsFragment) this.target);
            case 23:
                return ImageLibraryFragment.onPhotoIdReceived((ImageLibraryFragment) this.target);
            case 24:
                return PublicGroupsActivitySummaryFragment.listGroupActivities((PublicGroupsActivitySummaryFragment) this.target);
            case 25:
                return BibleVerseSearchFragment.onDismiss((BibleVerseSearchFragment) this.target);
            case 26:
                return StoryAudioEditorViewModel.onSaveClicked((StoryAudioEditorViewModel) this.target);
            case 27:
                return StoryTypeViewHolder.onStoryLayoutModeUpdated((StoryTypeViewHolder) this.target);
            case 28:
                return NoMoreStoriesFragment.updateTier((NoMoreStoriesFragment) this.target);
            default:
                // Casts the target to WebChromeClient.CustomViewCallback and calls
                // WebViewYouTubePlayer$initWebView$2.a. Because this is the fallback, an unmatched
                // kind such as 29 or 99 lands here, so the target must then be a
                // CustomViewCallback or the cast throws.
                return WebViewYouTubePlayer$initWebView$2.a((WebChromeClient.CustomViewCallback) this.target);
        }
    }
}
