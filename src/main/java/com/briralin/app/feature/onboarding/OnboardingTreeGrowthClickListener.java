/*
 * Click listener for OnboardingTreeGrowthFragment. The clicked view and stored fragment go to
 * onViewCreated$lambda$4 when caseId is 0, and to onViewCreated$lambda$5 for any other value.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingTreeGrowthClickListener implements android.view.View.OnClickListener {
    public final int caseId;
    public final OnboardingTreeGrowthFragment fragment;

    public OnboardingTreeGrowthClickListener(OnboardingTreeGrowthFragment onboardingTreeGrowthFragment, int i) {
        this.caseId = i;
        this.fragment = onboardingTreeGrowthFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Returns nothing and keeps no state beyond the two final fields set in the constructor.
        switch (this.caseId) {
            case 0:
                OnboardingTreeGrowthFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
            default:
                OnboardingTreeGrowthFragment.onViewCreated$lambda$5(this.fragment, view);
                return;
        }
    }
}
