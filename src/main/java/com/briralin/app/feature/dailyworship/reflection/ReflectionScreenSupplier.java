/*
 * Bundles thirty no-argument callbacks from many screens into one Function0 class. The code set at
 * construction picks a static handler, the stored target is cast to the type that handler takes,
 * and the handler's result is returned unchanged. Targets include fragments, view holders, view
 * models, a PlayerControlView, an ActivityResultLauncher and a Function1, so code and target must
 * agree. A mismatch shows up only when invoke runs, as a ClassCastException. Codes 0 to 2 call
 * reflection fragment methods, and the rest call into other feature packages.
 */
package com.briralin.app.feature.dailyworship.reflection;

import androidx.activity.result.ActivityResultLauncher;
import androidx.media3.ui.PlayerControlView;

import com.briralin.app.feature.evangelism_center.EvangelismCenterFragment;
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUsersFragment;
import com.briralin.app.feature.evangelism_center.EvangelismUtilsKt;
import com.briralin.app.feature.feed.FeedContainerFragment;
import com.briralin.app.feature.fellowship.fragment.ContactSyncFragment;
import com.briralin.app.feature.fellowship.fragment.ContentNotAvailableFragment;
import com.briralin.app.feature.fellowship.fragment.FellowshipConnectionRequestBottomSheetDialog;
import com.briralin.app.feature.fellowship.viewholder.FellowshipMyFellowshipViewHolder;
import com.briralin.app.feature.fellowship.viewholder.SendPrayerSelectStateViewHolder;
import com.briralin.app.feature.fellowship.viewmodel.ContactsViewModel;
import com.briralin.app.feature.gamification.keepitgoing.SendAPrayerFragment;
import com.briralin.app.feature.gamification.loststreak.LostStreakTreeFragment;
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment;
import com.briralin.app.feature.hybrid.paywall.HybridPromptUpgradeOfferFragment;
import com.briralin.app.feature.hybrid.paywall.promocode.HybridPromoCodeEntryBottomSheetDialogFragment;
import com.briralin.app.feature.listen.MindFragment;
import com.briralin.app.feature.listen.MusicFragment;
import com.briralin.app.feature.listen.SleepTimerViewModel;
import com.briralin.app.feature.offline.OfflineEmptyStateFragment;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SampleHabitHelpersKt;
import com.briralin.app.feature.paywall.PaywallFeedbackViewHolder;
import com.briralin.app.feature.paywall.partnerships.PartnershipTryAgainFragment;
import com.briralin.app.feature.paywall.promocode.PromoCodeDialogFragment;
import com.briralin.app.feature.pif.home.PifHomeFragment;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerTopicTitleViewHolder;
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrivatePrayerViewHolder;
import com.briralin.app.feature.prayers.sharedprayers.viewholder.SentToMemberViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReflectionScreenSupplier implements Function0 {
    public final int classId;
    /**
     * Typed as Object because its real type depends on classId, and it is not checked until the
     * cast inside invoke.
     */
    public final Object target;

    /**
     * Takes the target first and the code second. Nothing validates the pairing here, so a
     * mismatched pair still constructs and fails later.
     */
    public ReflectionScreenSupplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 and 2 pass the audio and video reflection fragments themselves to their
        // getter-named static methods.
        switch (this.classId) {
            case 0:
                return ReflectionAudioFragment.getFragmentId((ReflectionAudioFragment) this.target);
            case 1:
                // Code 1 stores a PlayerControlView rather than a fragment, so its target is a
                // view.
                return ReflectionAudioFragment.toggleControlVisibility((PlayerControlView) this.target);
            case 2:
                return ReflectionVideoFragment.getArgsId((ReflectionVideoFragment) this.target);
            case 3:
                return EvangelismCenterFragment.onInviteRequested((EvangelismCenterFragment) this.target);
            case 4:
                return EvangelismInvitedUsersFragment.onBackRequested((EvangelismInvitedUsersFragment) this.target);
            // Code 5's target is an ActivityResultLauncher, not a screen, and it is handed to
            // EvangelismUtilsKt.launchEvangelismCenter.
            case 5:
                return EvangelismUtilsKt.launchEvangelismCenter((ActivityResultLauncher) this.target);
            case 6:
                return FeedContainerFragment.onFeedRefreshRequested((FeedContainerFragment) this.target);
            case 7:
                return ContactSyncFragment.onSyncContactsRequested((ContactSyncFragment) this.target);
            case 8:
                return ContentNotAvailableFragment.onCloseRequested((ContentNotAvailableFragment) this.target);
            case 9:
                return FellowshipConnectionRequestBottomSheetDialog.onDismissRequested((FellowshipConnectionRequestBottomSheetDialog) this.target);
            // Codes 10, 11, 23, 27, 28 and the default take view holders rather than fragments,
            // and codes 12 and 20 take view models.
            case 10:
                return FellowshipMyFellowshipViewHolder.onItemClicked((FellowshipMyFellowshipViewHolder) this.target);
            case 11:
                return SendPrayerSelectStateViewHolder.onItemClicked((SendPrayerSelectStateViewHolder) this.target);
            case 12:
                return ContactsViewModel.onContactsLoaded((ContactsViewModel) this.target);
            case 13:
                return SendAPrayerFragment.onSendRequested((SendAPrayerFragment) this.target);
            case 14:
                return LostStreakTreeFragment.onContinueRequested((LostStreakTreeFragment) this.target);
            case 15:
                return DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment.onGroupsRequested((DailyWorshipCompleteGroupsPromoMemberMultipleGroupsFragment) this.target);
            case 16:
                return HybridPromptUpgradeOfferFragment.onUpgradeRequested((HybridPromptUpgradeOfferFragment) this.target);
            case 17:
                return HybridPromoCodeEntryBottomSheetDialogFragment.onApplyRequested((HybridPromoCodeEntryBottomSheetDialogFragment) this.target);
            // MindFragment and MusicFragment each have their own static onRetryRequested, and only
            // code 18 or 19 tells them apart here.
            case 18:
                return MindFragment.onRetryRequested((MindFragment) this.target);
            case 19:
                return MusicFragment.onRetryRequested((MusicFragment) this.target);
            // Code 20 is the second view model target, alongside code 12's ContactsViewModel.
            case 20:
                return SleepTimerViewModel.onTimerFinished((SleepTimerViewModel) this.target);
            case 21:
                return OfflineEmptyStateFragment.onRetryRequested((OfflineEmptyStateFragment) this.target);
            // Code 22 stores another Kotlin function and passes it whole to
            // SampleHabitHelpersKt.onHabitSelected without calling it here.
            case 22:
                return SampleHabitHelpersKt.onHabitSelected((Function1) this.target);
            case 23:
                return PaywallFeedbackViewHolder.onFeedbackClicked((PaywallFeedbackViewHolder) this.target);
            case 24:
                return PartnershipTryAgainFragment.onTryAgainRequested((PartnershipTryAgainFragment) this.target);
            case 25:
                return PromoCodeDialogFragment.onApplyRequested((PromoCodeDialogFragment) this.target);
            case 26:
                return PifHomeFragment.onShareRequested((PifHomeFragment) this.target);
            case 27:
                return PrayerTopicTitleViewHolder.onTitleClicked((PrayerTopicTitleViewHolder) this.target);
            case 28:
                return PrivatePrayerViewHolder.onPrayerClicked((PrivatePrayerViewHolder) this.target);
            // Code 29 and any value outside 0 to 28 land here. A stray code therefore throws
            // ClassCastException unless its target happens to be a SentToMemberViewHolder.
            default:
                return SentToMemberViewHolder.onMemberClicked((SentToMemberViewHolder) this.target);
        }
    }
}
