/*
 * Serves as the click listener for five different paywall controls, all handled by static methods
 * of HybridPaywallFragment. Each instance is fixed to one control's handler by its kind, and
 * onClick forwards the same fragment and view to that handler.
 */
package com.briralin.app.feature.hybrid.paywall;

import android.view.View;

public final class HybridPaywallClickListener implements android.view.View.OnClickListener {
    // Selects which handler the click is routed to.
    public final int kind;

    public final HybridPaywallFragment target;

    public HybridPaywallClickListener(HybridPaywallFragment hybridPaywallFragment, int i) {
        this.kind = i;
        this.target = hybridPaywallFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 map to close, expand, waitlist and video play in that order. Kind 4 and
        // every other value fall to the call-to-action handler, so a new control given kind 5
        // would also buy.
        switch (this.kind) {
            case 0:
                HybridPaywallFragment.onCloseClick(this.target, view);
                return;
            case 1:
                HybridPaywallFragment.onExpandClick(this.target, view);
                return;
            case 2:
                HybridPaywallFragment.onWaitlistClick(this.target, view);
                return;
            case 3:
                HybridPaywallFragment.onVideoPlayClick(this.target, view);
                return;
            default:
                HybridPaywallFragment.onCtaClick(this.target, view);
                return;
        }
    }
}
