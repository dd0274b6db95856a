/*
 * Wraps three argument-free HybridPaywallFragment functions as a Kotlin Function0 with a kind
 * chosen at construction. invoke calls the selected function on the fixed fragment and returns its
 * result, which may be a value such as a nav controller.
 */
package com.briralin.app.feature.hybrid.paywall;

public final class HybridPaywallThunk implements kotlin.jvm.functions.Function0 {
    // Selects which handler is invoked.
    public final int kind;

    public final HybridPaywallFragment target;

    public HybridPaywallThunk(HybridPaywallFragment hybridPaywallFragment, int i) {
        this.kind = i;
        this.target = hybridPaywallFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 looks up the activity's nav controller and kind 1 opens the web view. Every other
        // kind value runs the sign-in dialog action.
        switch (this.kind) {
            case 0:
                return HybridPaywallFragment.findActivityNavController(this.target);
            case 1:
                return HybridPaywallFragment.openWebViewFromCallback(this.target);
            default:
                return HybridPaywallFragment.onSignInDialogAction(this.target);
        }
    }
}
