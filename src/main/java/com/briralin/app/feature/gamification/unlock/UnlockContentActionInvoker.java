/*
 * Defers one of thirty two-argument actions as a no-argument Kotlin Function0. The constructor
 * stores two untyped objects plus a selector, and invoke later casts both objects to the types the
 * selected static method expects and returns its result. The actions cover the unlock dialog,
 * family plan views, music, journal, onboarding, downloads and prayer screens. Nothing is checked
 * at construction, so a selector paired with objects of the wrong types fails with
 * ClassCastException only when invoke runs.
 */
package com.briralin.app.feature.gamification.unlock;

import android.content.Context;

import androidx.compose.material3.TimePickerState;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import com.briralin.app.feature.home.dailyworship.cards.CardsDailyWorshipContent;
import com.briralin.app.feature.hybrid.family_plan.FamilyPlanSingleMemberManagementView;
import com.briralin.app.feature.hybrid.family_plan.FamilyPlanSingleMemberManagementViewContainer;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanManagementFragment;
import com.briralin.app.feature.hybrid.paywall.promocode.HybridPromoCodeAppliedBannerView;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.briralin.app.feature.journal.fragment.JournalContentFragment;
import com.briralin.app.feature.journal.fragment.JournalSearchFragment;
import com.briralin.app.feature.listen.MusicFragment;
import com.briralin.app.feature.listen.seeall.playlist.SeeAllPlaylistsFragment;
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerUIUpdateImpl;
import com.briralin.app.feature.offline.DownloadProgressNotifierImpl;
import com.briralin.app.feature.onboarding.OnboardingReminderContentKt;
import com.briralin.app.feature.onboarding.OnboardingWidgetFragment;
import com.briralin.app.feature.pif.home.PifHomeFragment;
import com.briralin.app.feature.pif.home.PifHomeVariant;
import com.briralin.app.feature.prayers.PrayersFragment;
import com.briralin.app.feature.prayers.privateprayers.fragment.PrayerNotesBottomSheetDialog;
import com.briralin.app.feature.prayers.privateprayers.fragment.PrivatePrayingFragment;
import com.briralin.app.feature.prayers.privateprayers.fragment.SetPrivatePrayerTitleBottomSheetDialog;
import com.briralin.app.feature.prayers.sharedprayers.adapter.SharedPrayerHeaderAdapter;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SentToFragment;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SetSharedPrayerTitleBottomSheetDialog;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SharedPrayerDetailsFragment;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SharedPrayerTypeBottomSheetDialog;
import com.briralin.app.feature.prayers.sharedprayers.fragment.SharedPrayingFragment;
import com.briralin.app.feature.prayers.sharedprayers.viewholder.OtherSharedPrayerViewHolder;
import com.briralin.app.feature.prayers.sharedprayers.viewholder.UserSharedPrayerViewHolder;
import com.briralin.app.feature.profile.settings.rebrand.RebrandButtonsFragment;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.briralin.domain.model.family_plan.FamilyPlanMember;
import com.briralin.domain.model.paywall.PaywallSubscription;
import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments;
import com.briralin.model.arguments.prayer.PrivatePrayerTitleBottomSheetDialogArguments;
import com.briralin.model.arguments.prayer.PrivatePrayingArguments;
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments;
import com.briralin.model.arguments.prayer.SharedPrayerTitleBottomSheetArguments;
import com.briralin.model.arguments.prayer.SharedPrayingArguments;
import com.briralin.model.gamification.UnlockContentType;
import com.briralin.model.listen.Playlist;
import com.briralin.model.listen.StoryDetail;
import com.briralin.model.note.Note;
import com.briralin.model.prayers.SharedPrayer;
import com.briralin.model.prayers.SharedPrayerMember;
import com.briralin.model.prayers.SharedPrayerType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnlockContentActionInvoker implements Function0 {
    public final int classId;
    /**
     * Usually the object whose class owns the target method. The exceptions are a Context for
     * selectors 2 and 5, a function for 6 and 14, the arguments object for 18, and the progress
     * button for the default.
     */
    public final Object first;
    /**
     * The payload for the call, or the owner itself where the order is reversed, as for selectors
     * 2, 5, 18 and the default.
     */
    public final Object second;

    /**
     * Argument order is (first, second, selector), and the types are checked only in invoke.
     * Callers must therefore pair the objects with the selector that expects them; null objects
     * pass the casts and reach the target as null.
     */
    public UnlockContentActionInvoker(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The fragment and the UnlockContentType are handed to its static
                // navigateToPaywall.
                return UnlockContentDialogFragment.navigateToPaywall((UnlockContentDialogFragment) this.first, (UnlockContentType) this.second);
            case 1:
                return CardsDailyWorshipContent.launchCompleteDailyWorshipScreen((CardsDailyWorshipContent) this.first, (String) this.second);
            case 2:
                // Selectors 2 and 5 take a Context first and the view second, the reverse of the
                // owner-then-payload order most branches use.
                return FamilyPlanSingleMemberManagementView.inflateBinding((Context) this.first, (FamilyPlanSingleMemberManagementView) this.second);
            case 3:
                return FamilyPlanSingleMemberManagementViewContainer.emitRemoveRequest((FamilyPlanSingleMemberManagementViewContainer) this.first, (FamilyPlanMember) this.second);
            case 4:
                return HybridFamilyPlanManagementFragment.onConfirmRemoveMember((HybridFamilyPlanManagementFragment) this.first, (FamilyPlanMember) this.second);
            case 5:
                return HybridPromoCodeAppliedBannerView.createBinding((Context) this.first, (HybridPromoCodeAppliedBannerView) this.second);
            case 6:
                // The first object is itself a Function1. It is handed with the
                // PaywallSubscription to invokeSubscriptionHandler rather than called here.
                return HybridPlanSelectionContainer.invokeSubscriptionHandler((Function1) this.first, (PaywallSubscription) this.second);
            case 7:
                // Selectors 7 and 8 call same-named navigateToAddNote methods on two different
                // fragments. The selector, not the method name, decides which fragment class the
                // first object is cast to.
                return JournalContentFragment.navigateToAddNote((JournalContentFragment) this.first, (Note) this.second);
            case 8:
                return JournalSearchFragment.navigateToAddNote((JournalSearchFragment) this.first, (Note) this.second);
            case 9:
                // Selectors 9 and 10 both target MusicFragment, one with a String and one with a
                // Playlist. Swapping them would cast the payload to the wrong type.
                return MusicFragment.onSeeAllClicked((MusicFragment) this.first, (String) this.second);
            case 10:
                return MusicFragment.onPlaylistClicked((MusicFragment) this.first, (Playlist) this.second);
            case 11:
                return SeeAllPlaylistsFragment.navigateToPlaylistDetailWithOptions((SeeAllPlaylistsFragment) this.first, (NavOptions) this.second);
            case 12:
                return MinimisedPlayerUIUpdateImpl.navigateToDetailOnClick((MinimisedPlayerUIUpdateImpl) this.first, (NavController) this.second);
            case 13:
                return DownloadProgressNotifierImpl.runNotifyDownloadStarted((DownloadProgressNotifierImpl) this.first, (StoryDetail) this.second);
            case 14:
                // The first object is a Function2, passed with the TimePickerState to
                // confirmTimePickerSelection.
                return OnboardingReminderContentKt.confirmTimePickerSelection((Function2) this.first, (TimePickerState) this.second);
            case 15:
                return OnboardingWidgetFragment.navigateWithDirections((OnboardingWidgetFragment) this.first, (NavDirections) this.second);
            case 16:
                return PifHomeFragment.onVideoCardClicked((PifHomeFragment) this.first, (PifHomeVariant) this.second);
            case 17:
                // An int given to the constructor is autoboxed, so 2 is stored as
                // Integer.valueOf(2), and is cast back to Integer here.
                return PrayersFragment.selectTabItem((PrayersFragment) this.first, (Integer) this.second);
            case 18:
                // This branch reads the arguments from first and the dialog from second, then
                // calls the helper with them in the opposite order: dialog, then arguments.
                PrayerNotesBottomSheetArguments obj = (PrayerNotesBottomSheetArguments) this.first;
                return PrayerNotesBottomSheetDialog.handleListenerArguments((PrayerNotesBottomSheetDialog) this.second, obj);
            case 19:
                return PrivatePrayingFragment.onCompleteClicked((PrivatePrayingFragment) this.first, (PrivatePrayingArguments) this.second);
            case 20:
                return SetPrivatePrayerTitleBottomSheetDialog.submitPrayer((SetPrivatePrayerTitleBottomSheetDialog) this.first, (PrivatePrayerTitleBottomSheetDialogArguments) this.second);
            case 21:
                // The first object is the nested SharedPrayerHeaderViewHolder and the second is a
                // SharedPrayerHeaderAdapter. That is the only branch whose owner is a nested
                // class.
                return SharedPrayerHeaderAdapter.SharedPrayerHeaderViewHolder.onTogglePlayClicked((SharedPrayerHeaderAdapter.SharedPrayerHeaderViewHolder) this.first, (SharedPrayerHeaderAdapter) this.second);
            case 22:
                return SentToFragment.removeMember((SentToFragment) this.first, (SharedPrayerMember) this.second);
            case 23:
                return SetSharedPrayerTitleBottomSheetDialog.submitTitle((SetSharedPrayerTitleBottomSheetDialog) this.first, (SharedPrayerTitleBottomSheetArguments) this.second);
            case 24:
                return SharedPrayerDetailsFragment.reloadPrayer2((SharedPrayerDetailsFragment) this.first, (SharedPrayerDetailsArguments) this.second);
            case 25:
                return SharedPrayerTypeBottomSheetDialog.checkRecordAudioPermissionForType((SharedPrayerTypeBottomSheetDialog) this.first, (SharedPrayerType) this.second);
            case 26:
                return SharedPrayingFragment.onRecordingActionClick((SharedPrayingFragment) this.first, (SharedPrayingArguments) this.second);
            case 27:
                return OtherSharedPrayerViewHolder.handleSharedPrayerClick((OtherSharedPrayerViewHolder) this.first, (SharedPrayer) this.second);
            case 28:
                return UserSharedPrayerViewHolder.handleTogglePlay((UserSharedPrayerViewHolder) this.first, (SharedPrayer) this.second);
            // Every selector above 28, and any negative one, falls through to startTestLoading
            // with the button first and the fragment second. A mistyped selector therefore shows
            // up here as a cast failure.
            default:
                return RebrandButtonsFragment.startTestLoading((IndeterminateProgressButton) this.first, (RebrandButtonsFragment) this.second);
        }
    }
}
