/*
 * Click listener for OnboardingFragment that sends the fragment and the clicked view to
 * setupListeners$lambda$2 when caseId is 0, and to setupListeners$lambda$3 for any other value,
 * including 1 or negatives.
 */
package com.briralin.app.feature.onboarding;

import android.view.View;

public final class OnboardingClickListener implements android.view.View.OnClickListener {
    public final int caseId;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int i) {
        this.caseId = i;
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                OnboardingFragment.setupListeners$lambda$2(this.fragment, view);
                return;
            default:
                OnboardingFragment.setupListeners$lambda$3(this.fragment, view);
                return;
        }
    }
}
