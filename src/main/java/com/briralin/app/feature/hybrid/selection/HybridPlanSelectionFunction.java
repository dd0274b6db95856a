/*
 * Wraps two HybridPlanSelectionFragment callbacks as a Kotlin Function1: one for a tapped bottom
 * link that receives a View, and one for a chosen subscription index that receives an Integer.
 */
package com.briralin.app.feature.hybrid.selection;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HybridPlanSelectionFunction implements Function1 {
    // Selects which handler is invoked.
    public final int kind;

    public final HybridPlanSelectionFragment target;

    public HybridPlanSelectionFunction(HybridPlanSelectionFragment hybridPlanSelectionFragment, int i) {
        this.kind = i;
        this.target = hybridPlanSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HybridPlanSelectionFragment.onBottomLinkClicked(this.target, (View) obj);
            default:
                // obj is unboxed with intValue, so a null argument throws NullPointerException
                // before the fragment is reached. For example, a selected index arriving as
                // Integer 2 is passed on as the int 2.
                return HybridPlanSelectionFragment.onSubscriptionIndexSelected(this.target, ((Integer) obj).intValue());
        }
    }
}
