/*
 * Two-argument Function2 shared by four Compose callbacks across onboarding screens. Each gets the
 * stored target plus the Composer and Integer supplied by the caller, and invoke() returns the
 * called method's result.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingComposeFunction2 implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    /**
     * Holds a fragment for cases 0, 2 and the default, but a Function0 for case 1. The cast in
     * invoke() must match caseId, or ClassCastException follows.
     */
    public final Object target;

    public OnboardingComposeFunction2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return OnboardingReminderFragment.renderContent$lambda$7((OnboardingReminderFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 1:
                return OnboardingSampleDailyWorshipContentKt.BackNavigationButton$lambda$2((kotlin.jvm.functions.Function0) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 2:
                return OnboardingSampleDailyWorshipFragment.renderContent$lambda$13((OnboardingSampleDailyWorshipFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            default:
                return OnboardingWidgetFragment.composeOnboardingContent$lambda$13$lambda$12((OnboardingWidgetFragment) this.target, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }
}
