/*
 * Routes the back and subscribe buttons of BaseHybridPlanSelectionFragment through one click
 * listener class. The kind, fixed at construction, picks the handler, and the fragment and clicked
 * view are passed on unchanged.
 */
package com.briralin.app.feature.hybrid.selection;

import android.view.View;

public final class BaseHybridPlanSelectionClickListener implements android.view.View.OnClickListener {
    // Selects which handler the click is routed to.
    public final int kind;

    public final BaseHybridPlanSelectionFragment target;

    public BaseHybridPlanSelectionClickListener(BaseHybridPlanSelectionFragment baseHybridPlanSelectionFragment, int i) {
        this.kind = i;
        this.target = baseHybridPlanSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 means back. Kind 1, or any value other than 0, subscribes, so a wrongly
        // numbered back button would trigger a purchase flow.
        switch (this.kind) {
            case 0:
                BaseHybridPlanSelectionFragment.onBackClick(this.target, view);
                return;
            default:
                BaseHybridPlanSelectionFragment.onSubscribeClick(this.target, view);
                return;
        }
    }
}
