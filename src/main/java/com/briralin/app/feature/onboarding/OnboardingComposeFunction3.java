/*
 * Three-argument Function3 for two onboarding callbacks. caseId 0 passes an
 * OnboardingReminderFragment, a List and two Integers to a reminder method. Any other value passes
 * a Function0 with a RowScope, Composer and Integer to TopAppBarTextAction$lambda$3.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingComposeFunction3 implements kotlin.jvm.functions.Function3 {
    public final int caseId;
    public final Object target;

    public OnboardingComposeFunction3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                return OnboardingReminderFragment.renderContent$lambda$13$lambda$12((OnboardingReminderFragment) this.target, (java.util.List) obj, (Integer) obj2, (Integer) obj3);
            default:
                return OnboardingSampleDailyWorshipContentKt.TopAppBarTextAction$lambda$3((kotlin.jvm.functions.Function0) this.target, (androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
        }
    }
}
