/*
 * Function0 holding an OnboardingSampleDailyWorshipFragment. Each invoke() calls one of four
 * static methods with it, chosen by caseId, and returns the result.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingSampleDailyWorshipFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final OnboardingSampleDailyWorshipFragment fragment;

    public OnboardingSampleDailyWorshipFunction0(OnboardingSampleDailyWorshipFragment onboardingSampleDailyWorshipFragment, int i) {
        this.caseId = i;
        this.fragment = onboardingSampleDailyWorshipFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 goes to onSignIn$lambda$3 and case 1 to renderContent$lambda$11$lambda$10. Case 2
        // reaches renderContent$lambda$16$lambda$15, and all other values reach
        // renderContent$lambda$16$lambda$14.
        switch (this.caseId) {
            case 0:
                return OnboardingSampleDailyWorshipFragment.onSignIn$lambda$3(this.fragment);
            case 1:
                return OnboardingSampleDailyWorshipFragment.renderContent$lambda$11$lambda$10(this.fragment);
            case 2:
                return OnboardingSampleDailyWorshipFragment.renderContent$lambda$16$lambda$15(this.fragment);
            default:
                return OnboardingSampleDailyWorshipFragment.renderContent$lambda$16$lambda$14(this.fragment);
        }
    }
}
