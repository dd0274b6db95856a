/*
 * A no-argument supplier that casts the stored Fragment to the class the id names and returns that
 * class's view-model factory.
 */
package com.briralin.app.feature.auth.signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentFunction0 implements Function0 {
    public final int id;
    public final Fragment fragment;

    public FragmentFunction0(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 needs a CreatePasswordFragment, 1 a SignUpUserFragment, any other a
        // TreeIntroOnboardingFragment; a mismatch throws ClassCastException only when invoked.
        switch (this.id) {
            case 0:
                return CreatePasswordFragment.provideViewModelFactory((CreatePasswordFragment) this.fragment);
            case 1:
                return SignUpUserFragment.provideViewModelFactory((SignUpUserFragment) this.fragment);
            default:
                return TreeIntroOnboardingFragment.provideViewModelFactory((TreeIntroOnboardingFragment) this.fragment);
        }
    }
}
