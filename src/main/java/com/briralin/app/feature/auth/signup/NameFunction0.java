/*
 * A no-argument supplier bound to a NameFragment that returns its view-model factory for id 0 or
 * its arguments for any other id.
 */
package com.briralin.app.feature.auth.signup;

import kotlin.jvm.functions.Function0;

public final class NameFunction0 implements Function0 {
    public final int id;
    public final NameFragment fragment;

    public NameFunction0(NameFragment nameFragment, int i) {
        this.id = i;
        this.fragment = nameFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches pass the stored fragment, so each instance serves only that one fragment.
        switch (this.id) {
            case 0:
                return NameFragment.provideViewModelFactory(this.fragment);
            default:
                return NameFragment.provideArguments(this.fragment);
        }
    }
}
