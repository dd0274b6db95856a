/*
 * Wraps two paywall callbacks of HybridPaywallFragment as a Kotlin Function1. One takes a clicked
 * View and the other a subscription flag, and invoke returns the fragment function's result.
 */
package com.briralin.app.feature.hybrid.paywall;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HybridPaywallFunction implements Function1 {
    // Selects which handler is invoked.
    public final int kind;

    public final HybridPaywallFragment target;

    public HybridPaywallFunction(HybridPaywallFragment hybridPaywallFragment, int i) {
        this.kind = i;
        this.target = hybridPaywallFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HybridPaywallFragment.onPromoCodeClick(this.target, (View) obj);
            default:
                // Here obj is cast to Boolean, not View, so an instance with any kind other than 0
                // must only receive Boolean values. A View argument would throw
                // ClassCastException.
                return HybridPaywallFragment.onSubscribedChanged(this.target, (Boolean) obj);
        }
    }
}
