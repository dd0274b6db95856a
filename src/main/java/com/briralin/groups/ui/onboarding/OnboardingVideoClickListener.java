/*
 * Implements a click listener for the onboarding video fragment. It forwards the clicked view to
 * the skip handler in mode 0 and to the play handler in every other mode.
 */
package com.briralin.groups.ui.onboarding;

import android.view.View;

public final class OnboardingVideoClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int mode;
    public final GroupsOnboardingVideoFragment fragment;

    public OnboardingVideoClickListener(GroupsOnboardingVideoFragment groupsOnboardingVideoFragment, int mode) {
        this.mode = mode;
        this.fragment = groupsOnboardingVideoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mode is read on every click but never changes, so one instance always runs the same
        // handler. Serving both skip and play takes two instances with different modes.
        switch (mode) {
            case 0:
        GroupsOnboardingVideoFragment.onSkipClicked(this.fragment, view);
                return;
            default:
        GroupsOnboardingVideoFragment.onPlayClicked(this.fragment, view);
                return;
        }
    }
}
