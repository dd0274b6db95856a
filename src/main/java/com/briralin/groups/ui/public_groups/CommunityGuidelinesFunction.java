/*
 * Adapts the community guidelines fragment to Kotlin's single-argument function type. It casts the
 * argument to View and returns the result of the accept handler for mode 0, or of the close
 * handler for any other mode.
 */
package com.briralin.groups.ui.public_groups;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CommunityGuidelinesFunction implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final CommunityGuidelinesFragment fragment;

    public CommunityGuidelinesFunction(CommunityGuidelinesFragment communityGuidelinesFragment, int mode) {
        this.mode = mode;
        this.fragment = communityGuidelinesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Because default covers every value except 0, mode 1 and mode 9 behave alike and both
        // close.
        switch (mode) {
            case 0:
                return CommunityGuidelinesFragment.onAcceptClicked(this.fragment, (View) obj);
            default:
                return CommunityGuidelinesFragment.onCloseClicked(this.fragment, (View) obj);
        }
    }
}
