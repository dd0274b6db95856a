/*
 * A no-argument callback for JoinUsFragment whose id picks one of four sign-in handlers or the
 * view-model factory supplier, each called with the stored fragment, returning its result.
 */
package com.briralin.app.feature.auth.signup;

import kotlin.jvm.functions.Function0;

public final class JoinUsFunction0 implements Function0 {
    public final int id;
    public final JoinUsFragment fragment;

    public JoinUsFunction0(JoinUsFragment joinUsFragment, int i) {
        this.id = i;
        this.fragment = joinUsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 are the Google, Facebook, Apple and email sign-in paths in that order; every
        // other id, e.g. 4, returns the factory.
        switch (this.id) {
            case 0:
                return JoinUsFragment.onGoogleSignIn(this.fragment);
            case 1:
                return JoinUsFragment.onFacebookSignIn(this.fragment);
            case 2:
                return JoinUsFragment.onAppleSignIn(this.fragment);
            case 3:
                return JoinUsFragment.onEmailSignIn(this.fragment);
            default:
                return JoinUsFragment.provideViewModelFactory(this.fragment);
        }
    }
}
