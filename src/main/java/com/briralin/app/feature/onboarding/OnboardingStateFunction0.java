/*
 * Function0 whose single Object target can be a ScrollState, a Function0 or one of two onboarding
 * fragments, depending on caseId. invoke() casts it and forwards it to the matching static method.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingStateFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final Object target;

    public OnboardingStateFunction0(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 requires a ScrollState, case 1 a Function0, case 2 an
        // OnboardingTreeGrowthFragment, and any other value an OnboardingWidgetFragment. The wrong
        // type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return OnboardingSampleDailyWorshipContentKt$OnboardingSampleDailyWorshipContent$14$1.invoke$lambda$0((androidx.compose.foundation.ScrollState) this.target);
            case 1:
                return OnboardingReminderContentKt.TimePickerDialog$lambda$13$lambda$8((kotlin.jvm.functions.Function0) this.target);
            case 2:
                return OnboardingTreeGrowthFragment.onBackPressed$lambda$9((OnboardingTreeGrowthFragment) this.target);
            default:
                return OnboardingWidgetFragment.navigateToTodayFromContent$lambda$4((OnboardingWidgetFragment) this.target);
        }
    }
}
