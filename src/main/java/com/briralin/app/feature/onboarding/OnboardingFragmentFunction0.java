/*
 * No-argument Function0 over an OnboardingFragment. caseId 0 calls setupListeners$lambda$1 and
 * every other value calls launchSignUpGraph$lambda$3, returning that method's result.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingFragmentFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final OnboardingFragment fragment;

    public OnboardingFragmentFunction0(OnboardingFragment onboardingFragment, int i) {
        this.caseId = i;
        this.fragment = onboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The choice is fixed for the object's lifetime because caseId is final.
        switch (this.caseId) {
            case 0:
                return OnboardingFragment.setupListeners$lambda$1(this.fragment);
            default:
                return OnboardingFragment.launchSignUpGraph$lambda$3(this.fragment);
        }
    }
}
