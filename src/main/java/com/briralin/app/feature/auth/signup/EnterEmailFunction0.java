/*
 * A no-argument supplier bound to an EnterEmailFragment whose invoke returns either the view-model
 * factory or the arguments produced by the fragment's static methods.
 */
package com.briralin.app.feature.auth.signup;

import kotlin.jvm.functions.Function0;

public final class EnterEmailFunction0 implements Function0 {
    public final int id;
    public final EnterEmailFragment fragment;

    public EnterEmailFunction0(EnterEmailFragment enterEmailFragment, int i) {
        this.id = i;
        this.fragment = enterEmailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 yields the factory; any other id yields the arguments.
        switch (this.id) {
            case 0:
                return EnterEmailFragment.provideViewModelFactory(this.fragment);
            default:
                return EnterEmailFragment.provideArguments(this.fragment);
        }
    }
}
