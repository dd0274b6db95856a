/*
 * Function0 wrapping an OnboardingReminderFragment. invoke() hands it to
 * renderContent$lambda$7$lambda$5 when caseId is 0 and to renderContent$lambda$7$lambda$6
 * otherwise, returning the result.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingReminderFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final OnboardingReminderFragment fragment;

    public OnboardingReminderFunction0(OnboardingReminderFragment onboardingReminderFragment, int i) {
        this.caseId = i;
        this.fragment = onboardingReminderFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero caseId, not only 1, takes the second branch.
        switch (this.caseId) {
            case 0:
                return OnboardingReminderFragment.renderContent$lambda$7$lambda$5(this.fragment);
            default:
                return OnboardingReminderFragment.renderContent$lambda$7$lambda$6(this.fragment);
        }
    }
}
