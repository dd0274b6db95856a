/*
 * A click listener holding a plain Fragment and an id; on click it casts the fragment to the class
 * the id expects and calls that class's static handler with the view.
 */
package com.briralin.app.feature.auth.signup;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast ties id to fragment type: 0 needs a JoinUsFragment, 1 a NameFragment, any other
        // a TreeIntroOnboardingFragment; a mismatch throws ClassCastException on click, not at
        // construction.
        switch (this.id) {
            case 0:
                JoinUsFragment.onBackClicked((JoinUsFragment) this.fragment, view);
                return;
            case 1:
                NameFragment.onContinueClicked((NameFragment) this.fragment, view);
                return;
            default:
                TreeIntroOnboardingFragment.onContinueClicked((TreeIntroOnboardingFragment) this.fragment, view);
                return;
        }
    }
}
