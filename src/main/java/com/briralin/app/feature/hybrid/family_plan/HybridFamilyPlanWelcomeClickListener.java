/*
 * Sends clicks from the family plan welcome screen to HybridFamilyPlanWelcomeFragment, either to
 * its close handler or to its call-to-action handler. The fragment and the kind are fixed when the
 * listener is created.
 */
package com.briralin.app.feature.hybrid.family_plan;

import android.view.View;

public final class HybridFamilyPlanWelcomeClickListener implements android.view.View.OnClickListener {
    // Selects which handler the click is routed to.
    public final int kind;

    public final HybridFamilyPlanWelcomeFragment target;

    public HybridFamilyPlanWelcomeClickListener(HybridFamilyPlanWelcomeFragment hybridFamilyPlanWelcomeFragment, int i) {
        this.kind = i;
        this.target = hybridFamilyPlanWelcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes. Any other value reaches the call-to-action handler, so an unexpected kind
        // still produces a click action instead of being ignored.
        switch (this.kind) {
            case 0:
                HybridFamilyPlanWelcomeFragment.onCloseClick(this.target, view);
                return;
            default:
                HybridFamilyPlanWelcomeFragment.onCtaClick(this.target, view);
                return;
        }
    }
}
