/*
 * Packs a target, a bound argument and a kind code into one Kotlin one-argument function, so a
 * single class can stand in for thirty different callbacks across the app. When invoke(obj) runs,
 * the kind picks one static method, and target, argument and the call-time obj are cast to the
 * types that method expects before the call. All three fields are fixed at construction, so an
 * instance always routes to the same method. Each kind must be paired with objects of matching
 * types, because a mismatch only surfaces at invoke time as a ClassCastException.
 */
package com.briralin.app.feature.bible_hub.media;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.changelist.Operations;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.airbnb.lottie.LottieAnimationView;
import com.briralin.app.databinding.FragmentTodayBinding;
import com.briralin.app.feature.course.episode.EpisodeDetailFragment;
import com.briralin.app.feature.dailyworship.bible_journey.BibleJourneyPassageViewHolder;
import com.briralin.app.feature.dailyworship.bible_journey.BibleJourneyPassageWithExtras;
import com.briralin.app.feature.dailyworship.prayerhabit.PrayerHabitFragment;
import com.briralin.app.feature.evangelism_center.EvangelismCenterContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismCenterViewModel;
import com.briralin.app.feature.evangelism_center.EvangelismContentItem;
import com.briralin.app.feature.evangelism_center.EvangelismLeaderboardFragment;
import com.briralin.app.feature.feed.activity.FeedActivityItemViewHolder;
import com.briralin.app.feature.fellowship.viewmodel.SendPrayerViewModel;
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment;
import com.briralin.app.feature.home.dailyworship.cards.CardsDailyWorshipContent;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanAnnouncementFragment;
import com.briralin.app.feature.hybrid.sponsorship.HybridSponsorshipEndedFragment;
import com.briralin.app.feature.listen.seeall.story.SeeAllStoriesFragment;
import com.briralin.app.feature.listen.storyadapter.ListenDisplayItemAdapter;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerUIUpdateImpl;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerView;
import com.briralin.app.feature.notification.PushNotificationsService;
import com.briralin.app.feature.onboarding.OnboardingWidgetFragment;
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayerDetailsViewModel;
import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeContentKt;
import com.briralin.app.feature.splash.SplashFragment;
import com.briralin.app.util.dialog.DialogServiceImpl;
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController;
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.bottomsheet.BottomSheetAlert;
import com.briralin.core_ui.common_ui.dialog.DialogService;
import com.briralin.domain.model.bible_hub.BibleHubMediaItem;
import com.briralin.domain.model.feed.FeedActivityItem;
import com.briralin.domain.model.paywall.PaywallSubscription;
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem;
import com.briralin.domain_groups.model.member.GroupMember;
import com.briralin.domain_groups.model.member.MemberGroup;
import com.briralin.domain_groups.model.story.StoryWithExtras;
import com.briralin.groups.ui.manage_group.GroupMemberSettingViewHolder;
import com.briralin.groups.ui.public_groups.PublicGroupsActivitySummaryItemViewHolder;
import com.briralin.groups.ui.stories.chat.StoryChatItemViewHolder;
import com.briralin.model.arguments.listen.EpisodeDetailArguments;
import com.briralin.model.prayers.SharedPrayer;
import com.briralin.util.SingleLiveEvent;
import com.briralin.util.navigation.PifNavigation;
import com.briralin.util.notification.NotificationDisplayData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaEventHandler implements Function1 {
    /**
     * Bound at construction and passed as the second parameter of the chosen method; its real type
     * depends on kind, for example a BibleHubMediaItem for kind 0 or a Bundle for kind 1.
     */
    public final Object argument;
    // Selects which callback invoke() dispatches to.
    public final int kind;
    /**
     * Passed first to the chosen method; usually the owning view holder, fragment or view model,
     * but for kinds 12, 16, 20, 22 and 28 it is an adapter, NavDirections, button configuration or
     * PifNavigation, with the fragment, toolbar or dialog moved into argument.
     */
    public final Object target;

    /**
     * Stores the values without checking them; a wrong type is found only when invoke() casts it.
     */
    public MediaEventHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * obj is whatever the caller supplies: a clicked View for most click kinds, a Boolean or
     * Integer for state-change kinds, and payloads such as a List, a NotificationCompat.Builder or
     * a NavController elsewhere.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8, 10, 11, 24, 25 and 26 share one shape: holder or fragment as
            // target, the bound data item as argument, and the clicked View as obj.
            case 0:
                return BibleHubMediaItemViewHolder.onItemClick((BibleHubMediaItemViewHolder) this.target, (BibleHubMediaItem) this.argument, (View) obj);
            case 1:
                return EpisodeDetailFragment.onArgumentsLoaded((EpisodeDetailFragment) this.target, (Bundle) this.argument, (EpisodeDetailArguments) obj);
            case 2:
                return BibleJourneyPassageViewHolder.onPassageClick((BibleJourneyPassageViewHolder) this.target, (BibleJourneyPassageWithExtras) this.argument, (View) obj);
            case 3:
                return PrayerHabitFragment.configureVolumeDialog((PrayerHabitFragment) this.target, (String) this.argument, (VolumePickerBottomDialog.VolumePickerBottomDialogBuilder) obj);
            // Kind 4 binds a Context as argument, so the view model method gets it together with
            // the content item supplied at call time.
            case 4:
                return EvangelismCenterContentKt.shareContentItem((EvangelismCenterViewModel) this.target, (Context) this.argument, (EvangelismContentItem) obj);
            case 5:
                return EvangelismLeaderboardFragment.onPeriodChanged((EvangelismLeaderboardFragment) this.target, (MutableIntState) this.argument, (Integer) obj);
            case 6:
                return FeedActivityItemViewHolder.dispatchItemClick((FeedActivityItemViewHolder) this.target, (FeedActivityItem) this.argument, (View) obj);
            case 7:
                return SendPrayerViewModel.switchOnShouldFetchContacts((SendPrayerViewModel) this.target, (String) this.argument, (String) obj);
            case 8:
                return DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment.onGroupClicked((DailyWorshipCompleteGroupsPromoMemberSingleGroupFragment) this.target, (MemberGroup) this.argument, (View) obj);
            case 9:
                return CardsDailyWorshipContent.scrollToCardWhenSafe((CardsDailyWorshipContent) this.target, (FragmentTodayBinding) this.argument, (Integer) obj);
            case 10:
                return HybridFamilyPlanAnnouncementFragment.onReceiveSubscriptionClickLambda((HybridFamilyPlanAnnouncementFragment) this.target, (PaywallSubscription) this.argument, (View) obj);
            case 11:
                return HybridSponsorshipEndedFragment.onClaimSubscriptionClicked((HybridSponsorshipEndedFragment) this.target, (PaywallSubscription) this.argument, (View) obj);
            // Kind 12 swaps the usual roles: the adapter is the target and the fragment the
            // argument, with the list to submit as obj.
            case 12:
                return SeeAllStoriesFragment.submitDownloadsList((ListenDisplayItemAdapter) this.target, (SeeAllStoriesFragment) this.argument, (List) obj);
            // Kinds 13 and 14 both target a MinimisedPlayerUIUpdateImpl and react to a Boolean,
            // differing in whether the bound argument is the player actions or the player view.
            case 13:
                return MinimisedPlayerUIUpdateImpl.stopAndDetachOnRequest((MinimisedPlayerUIUpdateImpl) this.target, (MinimisedPlayerActions) this.argument, (Boolean) obj);
            case 14:
                return MinimisedPlayerUIUpdateImpl.hideOnRequest((MinimisedPlayerUIUpdateImpl) this.target, (MinimisedPlayerView) this.argument, (Boolean) obj);
            case 15:
                return PushNotificationsService.forwardNotification((PushNotificationsService) this.target, (NotificationDisplayData) this.argument, (NotificationCompat.Builder) obj);
            // Kind 16 likewise puts the NavDirections first and the fragment second, with the
            // NavController supplied at call time.
            case 16:
                return OnboardingWidgetFragment.navigateAndNotifyLogin((NavDirections) this.target, (OnboardingWidgetFragment) this.argument, (NavController) obj);
            case 17:
                return SharedPrayerDetailsViewModel.switchToUpdatesOnSeeMore((SharedPrayerDetailsViewModel) this.target, (SharedPrayer) this.argument, (Boolean) obj);
            // Kind 18 binds two MutableState holders at construction and receives only the new
            // switch value at call time.
            case 18:
                return JetpackComposeContentKt.onSwitchChanged((MutableState) this.target, (MutableState) this.argument, (Boolean) obj);
            case 19:
                return SplashFragment.onIntroAnimationEnd((SplashFragment) this.target, (LottieAnimationView) this.argument, (Animator.AnimatorListener) obj);
            // Kinds 20 and 28 bind a button configuration and the dialog it belongs to, differing
            // only in the dialog type, a plain Dialog here and a BottomSheetDialog in kind 28.
            case 20:
                return DialogServiceImpl.runDefaultActionAndDismissOnClick((DialogService.ButtonConfiguration) this.target, (Dialog) this.argument, (View) obj);
            case 21:
                return InternetConnectionRibbonController.onConnectionStateChanged((InternetConnectionRibbonController) this.target, (InternetConnectionRibbonScreen) this.argument, (Boolean) obj);
            case 22:
                return BriralinToolbar.navigateToPifNewHome((PifNavigation) this.target, (BriralinToolbar) this.argument, (View) obj);
            // Kind 23 binds a no-argument Function0 as the retry action, handed over together with
            // the clicked View.
            case 23:
                return InternetConnectionRibbon.onRetryClicked((InternetConnectionRibbon) this.target, (Function0) this.argument, (View) obj);
            case 24:
                return GroupMemberSettingViewHolder.onOptionsClick((GroupMemberSettingViewHolder) this.target, (GroupMember) this.argument, (View) obj);
            case 25:
                return PublicGroupsActivitySummaryItemViewHolder.onSummaryItemClick((PublicGroupsActivitySummaryItemViewHolder) this.target, (PublicGroupsActivitySummaryItem) this.argument, (View) obj);
            case 26:
                return StoryChatItemViewHolder.invokeCommentsClick((StoryChatItemViewHolder) this.target, (StoryWithExtras) this.argument, (View) obj);
            // Kind 27 and the default branch are the only ones that pass obj uncast, so any value,
            // null included, reaches the callee as is.
            case 27:
                return SingleLiveEvent.forwardToObserver((SingleLiveEvent) this.target, (Observer) this.argument, obj);
            case 28:
                return BottomSheetAlert.runActionAndDismiss((DialogService.ButtonConfiguration) this.target, (BottomSheetDialog) this.argument, (View) obj);
            // Every kind outside 0 to 28, negative values included, lands here, so target and
            // argument are then cast to Operations and String.
            default:
                return Operations.a((Operations) this.target, (String) this.argument, obj);
        }
    }
}
