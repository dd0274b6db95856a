/*
 * Adapts one captured object into a one-argument Kotlin function used by many screens. The
 * constructor stores the object and a case number. Each invoke casts the stored object and the
 * argument to the types that case expects, then forwards both to a static helper elsewhere in the
 * app. Cases 0 through 28 each name one helper, and every other number reaches the paywall
 * discount helper. The stored pair never changes, so one instance always runs the same branch, and
 * the helper's return value passes back to the caller unchanged.
 */
package com.briralin.app.feature.dailyworship.bible_journey;

import android.net.Uri;
import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavController;
import androidx.paging.compose.LazyPagingItems;

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener;
import com.briralin.app.feature.evangelism_center.EvangelismCenterFragment;
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUsersContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismLeaderboardContentKt;
import com.briralin.app.feature.feed.FeedContainerFragment;
import com.briralin.app.feature.fellowship.viewholder.FellowshipContactViewHolder;
import com.briralin.app.feature.fellowship.viewholder.FellowshipHeaderViewHolder;
import com.briralin.app.feature.fellowship.viewholder.SendPrayerInviteStateViewHolder;
import com.briralin.app.feature.fellowship.viewholder.SendPrayerSelectStateViewHolder;
import com.briralin.app.feature.fellowship.viewmodel.FellowshipViewModel;
import com.briralin.app.feature.fellowship.viewmodel.MyFellowshipContactsViewModel;
import com.briralin.app.feature.fellowship.viewmodel.SendPrayerViewModel;
import com.briralin.app.feature.gamification.keepitgoing.SendAPrayerFragment;
import com.briralin.app.feature.groups.AcceptGroupInviteFragment;
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment;
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoNotMemberFragment;
import com.briralin.app.feature.groupspromo.publicgroups.DailyWorshipCompletePublicGroupsPromoFragment;
import com.briralin.app.feature.home.dailyworship.cards.CardsDailyWorshipContent;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanDetailsBottomSheetDialogFragment;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanManagementInstructionsBottomSheetFragment;
import com.briralin.app.feature.hybrid.paywall.HybridPromptUpgradeOfferFragment;
import com.briralin.app.feature.hybrid.paywall.promocode.HybridPromoCodeEntryBottomSheetDialogFragment;
import com.briralin.app.feature.hybrid.selection.BaseHybridPlanSelectionFragment;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.briralin.app.feature.listen.MindViewModel;
import com.briralin.app.feature.music.playlist.PlaylistTrackViewHolder;
import com.briralin.app.feature.offline.DownloadProgressNotifierImpl;
import com.briralin.app.feature.offline.StoryDetailsWithTerminalListener;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleDevotionalReadingFragment;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleHabitHelpersKt;
import com.briralin.app.feature.paywall.PaywallViewModel;
import com.briralin.domain.model.paywall.PaywallSubscription;
import com.briralin.domain_groups.model.group.SmallGroup;
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments;
import com.briralin.model.listen.StoryDetail;

import java.time.OffsetDateTime;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several lambda bodies, picked by switching_field; target is the captured value.
public final class BibleJourneyRouter implements Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction; a number with no matching case,
     * such as 29 or -1, runs the default branch rather than failing.
     */
    public final int switching_field;
    /**
     * Held as Object because the cases capture unrelated types. Each branch casts it, so pairing a
     * case number with the wrong kind of object throws ClassCastException on the first invoke, not
     * at construction.
     */
    public final Object target;

    /**
     * The captured object comes first and the case number second; the constructor checks neither.
     */
    public BibleJourneyRouter(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Case 0 is the only one bound to the journey entry fragment; it forwards the View
                // argument along with that fragment.
                return BibleJourneyEntryFragment.onViewCreated$lambda$2$lambda$0((BibleJourneyEntryFragment) this.target, (View) obj);
            case 1:
                // Here the captured value is a Uri rather than a screen, and the NavController
                // arrives as the argument.
                return EvangelismCenterFragment.navDeepLink$lambda$17$lambda$13$lambda$10((Uri) this.target, (NavController) obj);
            case 2:
                // Captures the paging items and receives the LazyGridScope in which the helper
                // runs.
                return EvangelismInvitedUsersContentKt.EvangelismInvitedUsersContent$lambda$1$lambda$0((LazyPagingItems) this.target, (LazyGridScope) obj);
            case 3:
                // Captures an Animatable and receives the current Density.
                return EvangelismLeaderboardContentKt.EvangelismLeaderboardList$lambda$7$lambda$3$lambda$2$lambda$1((Animatable) this.target, (Density) obj);
            case 4:
                return FeedContainerFragment.navigateToGroupContainer$lambda$0((FeedContainerFragment) this.target, (View) obj);
            case 5:
                // Cases 5 to 8 and 25 capture a view holder and take a View, so one class serves
                // several list rows.
                return FellowshipContactViewHolder.bind$lambda$0((FellowshipContactViewHolder) this.target, (View) obj);
            case 6:
                return FellowshipHeaderViewHolder.bind$lambda$1((FellowshipHeaderViewHolder) this.target, (View) obj);
            case 7:
                return SendPrayerInviteStateViewHolder.bind$lambda$7((SendPrayerInviteStateViewHolder) this.target, (View) obj);
            case 8:
                return SendPrayerSelectStateViewHolder.bind$lambda$0((SendPrayerSelectStateViewHolder) this.target, (View) obj);
            case 9:
                // Cases 9, 10 and 11 share one shape: a view model is captured and a String is
                // passed in.
                return FellowshipViewModel.switchToLoadContacts$lambda$2((FellowshipViewModel) this.target, (String) obj);
            case 10:
                return MyFellowshipContactsViewModel.switchToContacts$lambda$2((MyFellowshipContactsViewModel) this.target, (String) obj);
            case 11:
                return SendPrayerViewModel.switchOnContactsQuery$lambda$10((SendPrayerViewModel) this.target, (String) obj);
            case 12:
                // The argument here is itself a no-argument function, handed on to the helper.
                return SendAPrayerFragment.requestNotificationPermissionWithAnalytics$lambda$9((SendAPrayerFragment) this.target, (Function0) obj);
            case 13:
                return AcceptGroupInviteFragment.showNonDraftSuccessScreen$lambda$2((AcceptGroupInviteFragment) this.target, (View) obj);
            case 14:
                return DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment.adapter_delegate$lambda$2((DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment) this.target, (SmallGroup) obj);
            case 15:
                return DailyWorshipCompleteGroupsPromoNotMemberFragment.onViewCreated$lambda$5((DailyWorshipCompleteGroupsPromoNotMemberFragment) this.target, (View) obj);
            case 16:
                return DailyWorshipCompletePublicGroupsPromoFragment.onSuccessfullyPrimaryButtonClicked$lambda$3((DailyWorshipCompletePublicGroupsPromoFragment) this.target, (View) obj);
            case 17:
                // Receives an OffsetDateTime rather than a View.
                return CardsDailyWorshipContent.CardsDailyWorshipContent$lambda$9$lambda$8((CardsDailyWorshipContent) this.target, (OffsetDateTime) obj);
            case 18:
                return HybridFamilyPlanDetailsBottomSheetDialogFragment.onViewCreated$lambda$4((HybridFamilyPlanDetailsBottomSheetDialogFragment) this.target, (View) obj);
            case 19:
                return HybridFamilyPlanManagementInstructionsBottomSheetFragment.onViewCreated$lambda$1((HybridFamilyPlanManagementInstructionsBottomSheetFragment) this.target, (View) obj);
            case 20:
                // Cases 20 and 22 both take a Boolean argument.
                return HybridPromptUpgradeOfferFragment.observeEntitlementLoaded$lambda$8$lambda$6((HybridPromptUpgradeOfferFragment) this.target, (Boolean) obj);
            case 21:
                return HybridPromoCodeEntryBottomSheetDialogFragment.onViewCreated$lambda$9((HybridPromoCodeEntryBottomSheetDialogFragment) this.target, (View) obj);
            case 22:
                return BaseHybridPlanSelectionFragment.onEntitlementLoaded$lambda$2$lambda$1((BaseHybridPlanSelectionFragment) this.target, (Boolean) obj);
            case 23:
                return HybridPlanSelectionContainer.initViewPager$lambda$0((HybridPlanSelectionContainer) this.target, (String) obj);
            case 24:
                // The Pair is passed through whole, not unpacked here.
                return MindViewModel.mindUiState$lambda$7((MindViewModel) this.target, (Pair) obj);
            case 25:
                return PlaylistTrackViewHolder.bind$lambda$0((PlaylistTrackViewHolder) this.target, (View) obj);
            case 26:
                // The captured StoryDetail becomes the first argument and the listener the second.
                return DownloadProgressNotifierImpl.completedStoryExists$lambda$1((StoryDetail) this.target, (StoryDetailsWithTerminalListener) obj);
            case 27:
                return SampleDevotionalReadingFragment.onViewCreated$lambda$2((SampleDevotionalReadingFragment) this.target, (DevotionalReadingArguments) obj);
            case 28:
                // Unlike the other branches, this one calls setPlayerVolume directly, passing the
                // captured listener and the Float argument.
                return SampleHabitHelpersKt.setPlayerVolume((DailyWorshipMediaServiceListener) this.target, (Float) obj);
            // Reached by 29 and by any number outside 0 to 28.
            default:
                return PaywallViewModel.applyDiscountedPrice$lambda$16((PaywallViewModel) this.target, (PaywallSubscription) obj);
        }
    }
}
