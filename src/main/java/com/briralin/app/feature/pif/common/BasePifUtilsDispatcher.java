/*
 * Lets one class stand in for thirty single-argument functions that need no bound object:
 * navigation delegates, inset configuration blocks, state-to-UI mappers, default volume picker
 * listeners, analytics event handlers and dependency module definitions. invoke casts p0 to the
 * type its id expects, forwards it to a static target and returns that target's result unchanged.
 * No receiver is held, so an instance depends only on its id, and two instances with the same id
 * behave alike.
 */
package com.briralin.app.feature.pif.common;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.app.feature.prayers.PrayersFragment$showPrayerTutorial$2;
import com.briralin.app.feature.prayers.privateprayers.fragment.PrayerNotesBottomSheetDialog;
import com.briralin.app.feature.prayers.privateprayers.fragment.PrivatePrayerDetailsFragment;
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNotesViewModel;
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayingViewModel;
import com.briralin.app.feature.profile.CommunityReactionsBottomSheetDialogContentKt;
import com.briralin.app.feature.profile.ProfileFragment;
import com.briralin.app.feature.profile.ProfileViewModel;
import com.briralin.app.feature.profile.edit.EditProfileViewModel;
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuComposeContentKt;
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.briralin.core.analytics.AnalyticsEvent;
import com.briralin.core.analytics.AnalyticsModuleKt;
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor;
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor;
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor;
import com.briralin.core.experiment.ExperimentModuleKt;
import com.briralin.core_ui.common_ui.extensions.RecyclerViewExtensionsKt;
import com.briralin.core_ui.common_ui.extensions.ViewExtensionFunctionsKt;
import com.briralin.model.user.UserStats;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared stateless one-argument callback; $id selects the target. */
public final class BasePifUtilsDispatcher implements Function1 {
    /**
     * Fixed at construction; it decides both the cast applied to p0 and the target called.
     */
    public final int $id;

    public BasePifUtilsDispatcher(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids 0 to 28 are matched; any other value, negative or too large, runs the default
        // target.
        switch (this.$id) {
            case 0:
                // Here p0 is itself a no-argument function, cast to Function0 and passed on as
                // given.
                return BasePifFragment.navControllerDelegate((Function0) p0);
            case 1:
                // Ids 1, 2 and 29 take inset DSL objects as their argument, so these targets run
                // as configuration blocks on an object supplied by the caller.
                return PrayersFragment$showPrayerTutorial$2.applyInsetter((InsetterDsl) p0);
            case 2:
                return PrayersFragment$showPrayerTutorial$2.applyInsetTypes((InsetterApplyTypeDsl) p0);
            case 3:
                return PrayerNotesBottomSheetDialog.handleNavigation((NavController) p0);
            case 4:
                return PrivatePrayerDetailsFragment.navControllerDelegate((Function0) p0);
            case 5:
                // Raw List cast, so element types are not checked at this point.
                return PrayerNotesViewModel.mapListingUiModel((List) p0);
            case 6:
                return SharedPrayingViewModel.mapNewChat((String) p0);
            case 7:
                return CommunityReactionsBottomSheetDialogContentKt.communityToggleChanged((Boolean) p0);
            case 8:
                return ProfileFragment.setupSubcomponentsNavigation((NavController) p0);
            case 9:
                return ProfileViewModel.mapStatsToState((UserStats) p0);
            case 10:
                return ProfileViewModel.mapStatsToCounters((UserStats) p0);
            case 11:
                // The same State value can be handed to each of ids 12 to 15, and each derives a
                // different part of the screen: title, error, content or button.
                return EditProfileViewModel.isSubmitEnabled((String) p0);
            case 12:
                return EditProfileViewModel.mapStateToTitle((EditProfileViewModel.State) p0);
            case 13:
                return EditProfileViewModel.mapStateToError((EditProfileViewModel.State) p0);
            case 14:
                return EditProfileViewModel.mapStateToContent((EditProfileViewModel.State) p0);
            case 15:
                return EditProfileViewModel.mapStateToButton((EditProfileViewModel.State) p0);
            case 16:
                return DebugMenuComposeContentKt.configureDebugMenuRecyclerView((RecyclerView) p0);
            case 17:
                // Ids 17 to 22 are paired title, volume and volume-change listeners, first for the
                // dialog and then for its builder; volume values arrive boxed as Float.
                return VolumePickerBottomDialog.defaultTitleListener((String) p0);
            case 18:
                return VolumePickerBottomDialog.defaultVolumeListener((Float) p0);
            case 19:
                return VolumePickerBottomDialog.defaultVolumeChangeListener((Float) p0);
            case 20:
                return VolumePickerBottomDialog.VolumePickerBottomDialogBuilder.defaultTitleListener((String) p0);
            case 21:
                return VolumePickerBottomDialog.VolumePickerBottomDialogBuilder.defaultVolumeListener((Float) p0);
            case 22:
                return VolumePickerBottomDialog.VolumePickerBottomDialogBuilder.defaultVolumeChangeListener((Float) p0);
            case 23:
                // Ids 23 and 27 both take a Koin Module as the argument.
                return AnalyticsModuleKt.analyticsModuleDefinitions((org.koin.core.module.Module) p0);
            case 24:
                // Ids 24 to 26 share the AnalyticsEvent argument type but call three separate
                // interactors.
                return DailyWorshipAnalyticsInteractor.onAnalyticsEvent((AnalyticsEvent) p0);
            case 25:
                return ListenAnalyticsInteractor.onAnalyticsEvent((AnalyticsEvent) p0);
            case 26:
                return MediaPlayerAnalyticsInteractor.onAnalyticsEvent((AnalyticsEvent) p0);
            case 27:
                return ExperimentModuleKt.experimentModuleDefinitions((org.koin.core.module.Module) p0);
            case 28:
                // The Integer argument is forwarded boxed, and a null passes the cast unchanged.
                return RecyclerViewExtensionsKt.marginItemDecorationOffset((Integer) p0);
            // Id 29 and any unmatched id reach this inset target, so an invalid id fails with
            // ClassCastException only if p0 is not an InsetterApplyTypeDsl.
            default:
                return ViewExtensionFunctionsKt.applyWindowInsetTypes((InsetterApplyTypeDsl) p0);
        }
    }
}
