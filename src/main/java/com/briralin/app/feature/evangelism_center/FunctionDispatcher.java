/*
 * Gathers thirty unrelated two-argument functions from across the app behind one Function2, chosen
 * by the index given to the constructor. No other state is captured, so two instances with the
 * same index behave the same. Argument types vary by case: Compose content takes a Composer and
 * boxed flags, and Koin definitions take a Scope and a ParametersHolder. Mapper error handlers
 * take a Throwable and a DTO, and others take pairs of Booleans, Integers, lists or sets. Every
 * branch casts its arguments unchecked, so the caller must pass the types its index expects.
 */
package com.briralin.app.feature.evangelism_center;

import android.app.Dialog;

import androidx.compose.runtime.Composer;

import com.briralin.app.feature.hybrid.paywall.ComposableSingletons$HybridPromptUpgradeOfferFragmentContentKt;
import com.briralin.app.feature.journal.viewmodel.NotesViewModel;
import com.briralin.app.feature.listen.ListenCategoryAdapter;
import com.briralin.app.feature.listen.MindFragment;
import com.briralin.app.feature.listen.detail.StoryDetailViewModel;
import com.briralin.app.feature.onboarding.ComposableSingletons$OnboardingSampleDailyWorshipContentKt;
import com.briralin.app.feature.onboarding.OnboardingReminderContentKt;
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SentToViewModel;
import com.briralin.app.feature.profile.settings.debug_menu.ComposableSingletons$DebugMenuComposeContentKt;
import com.briralin.app.feature.profile.settings.jetpack_compose.ComposableSingletons$JetpackComposeContentKt;
import com.briralin.app.feature.soft_prompt.ComposableSingletons$SoftPromptReviewContentKt;
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController;
import com.briralin.core.analytics.AnalyticsModuleKt;
import com.briralin.core.experiment.ExperimentModuleKt;
import com.briralin.core_ui.common_ui.dialog.DialogService;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.briralin.data.service.dailyworship.dto.DailyWorshipCardV3Dto;
import com.briralin.data.service.dailyworship.dto.OnboardingDailyWorshipCardDto;
import com.briralin.domain.mapper.dailyworship.DailyWorshipV3MapperKt;
import com.briralin.model.listen.ListenCategory;
import com.briralin.model.listen.Playlist;
import com.briralin.model.listen.course.Course;

import io.customer.messaginginapp.gist.presentation.GistModalActivity;
import io.customer.messaginginapp.inbox.NotificationInbox;
import io.customer.messaginginapp.state.ModalMessageState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FunctionDispatcher implements Function2 {
    // Selects which function invoke forwards its two arguments to.
    public final int $caseIndex;

    /**
     * Only the index is stored and it is not range-checked, so any value outside 0 to 28 behaves
     * as the final case.
     */
    public FunctionDispatcher(int caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                // Cases 0, 1, 6, 7 and 10 to 15 are composable bodies. For these the first
                // argument is the Composer and the second is the boxed changed flags, which must
                // not be null.
                return ComposableSingletons$EvangelismTreeContentKt.renderBackIcon((Composer) first, ((Integer) second).intValue());
            case 1:
                return ComposableSingletons$HybridPromptUpgradeOfferFragmentContentKt.diamondIconContent((Composer) first, ((Integer) second).intValue());
            case 2:
                // The verse String comes first and the List second, and both go to the callee in
                // that order.
                return NotesViewModel.findNoteByVerse((String) first, (List) second);
            case 3:
                return ListenCategoryAdapter.defaultCourseClick((Course) first, (ListenCategory) second);
            case 4:
                return MindFragment.onPlaylistCategoryClicked((Playlist) first, (ListenCategory) second);
            case 5:
                // These casts keep the values boxed, so null Booleans pass through to the callee
                // unchanged.
                return StoryDetailViewModel.areBothInactive((Boolean) first, (Boolean) second);
            case 6:
                return ComposableSingletons$OnboardingSampleDailyWorshipContentKt.renderEmptyText((Composer) first, ((Integer) second).intValue());
            case 7:
                return ComposableSingletons$OnboardingSampleDailyWorshipContentKt.renderBackIcon((Composer) first, ((Integer) second).intValue());
            case 8:
                // Both Integers are passed on boxed, not unboxed as in the composable branches.
                return OnboardingReminderContentKt.ignoreTimePickerPreviewChange((Integer) first, (Integer) second);
            case 9:
                // The callback receives the List first and the Integer second, but isTotalReached
                // takes them in the opposite order, so they are swapped here.
                return SentToViewModel.isTotalReached((Integer) second, (List) first);
            case 10:
                return ComposableSingletons$DebugMenuComposeContentKt.renderDebugMenuHeader((Composer) first, ((Integer) second).intValue());
            case 11:
                return ComposableSingletons$DebugMenuComposeContentKt.renderDebugMenuFooter((Composer) first, ((Integer) second).intValue());
            case 12:
                return ComposableSingletons$JetpackComposeContentKt.renderJetpackHeader((Composer) first, ((Integer) second).intValue());
            case 13:
                return ComposableSingletons$JetpackComposeContentKt.renderJetpackBody((Composer) first, ((Integer) second).intValue());
            case 14:
                return ComposableSingletons$JetpackComposeContentKt.renderJetpackFooter((Composer) first, ((Integer) second).intValue());
            case 15:
                return ComposableSingletons$SoftPromptReviewContentKt.renderCloseIcon((Composer) first, ((Integer) second).intValue());
            case 16:
                return InternetConnectionRibbonController.logicalAnd((Boolean) first, (Boolean) second);
            case 17:
                // Cases 17 to 23 are Koin definition factories, which Koin calls with the
                // resolving Scope and the ParametersHolder of the request.
                return AnalyticsModuleKt.createAnalyticsInitializer((Scope) first, (ParametersHolder) second);
            case 18:
                return AnalyticsModuleKt.createSnowplowTracker((Scope) first, (ParametersHolder) second);
            case 19:
                return AnalyticsModuleKt.provideSprigProvider((Scope) first, (ParametersHolder) second);
            case 20:
                return ExperimentModuleKt.provideOverrideFeatureFlagExperimentProvider((Scope) first, (ParametersHolder) second);
            case 21:
                return ExperimentModuleKt.provideRuntimeBehaviourProvider((Scope) first, (ParametersHolder) second);
            case 22:
                return ExperimentModuleKt.provideLanbeDorProvider((Scope) first, (ParametersHolder) second);
            case 23:
                return ExperimentModuleKt.provideLanbeDorClient((Scope) first, (ParametersHolder) second);
            case 24:
                // Cases 24 and 25 both receive the Throwable first and the DTO being mapped
                // second, and differ only in the DTO type.
                return DailyWorshipV3MapperKt.logOnboardingHabitTypeError((Throwable) first, (OnboardingDailyWorshipCardDto) second);
            case 25:
                return DailyWorshipV3MapperKt.logHabitTypeError((Throwable) first, (DailyWorshipCardV3Dto) second);
            case 26:
                // Expects the Dialog first and the IndeterminateProgressButton second.
                return DialogService.emptyProgressAction((Dialog) first, (IndeterminateProgressButton) second);
            case 27:
                return KoinApplicationExtKt.b((Scope) first, (ParametersHolder) second);
            case 28:
                return GistModalActivity.r((ModalMessageState) first, (ModalMessageState) second);
            // Index 29 and any other unmatched value reach this branch, which expects two Sets.
            default:
                return NotificationInbox.a((Set) first, (Set) second);
        }
    }
}
