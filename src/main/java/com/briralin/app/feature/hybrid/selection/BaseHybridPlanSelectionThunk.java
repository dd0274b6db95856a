/*
 * Wraps three argument-free BaseHybridPlanSelectionFragment functions as a Kotlin Function0.
 * invoke runs the one chosen by kind on the stored fragment and returns its result to whoever
 * requested the value or action.
 */
package com.briralin.app.feature.hybrid.selection;

public final class BaseHybridPlanSelectionThunk implements kotlin.jvm.functions.Function0 {
    // Selects which handler is invoked.
    public final int kind;

    public final BaseHybridPlanSelectionFragment target;

    public BaseHybridPlanSelectionThunk(BaseHybridPlanSelectionFragment baseHybridPlanSelectionFragment, int i) {
        this.kind = i;
        this.target = baseHybridPlanSelectionFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the store account and kind 1 navigates to the web view. All other values
        // return the activity nav controller.
        switch (this.kind) {
            case 0:
                return BaseHybridPlanSelectionFragment.openPlayStoreAccount(this.target);
            case 1:
                return BaseHybridPlanSelectionFragment.lambdaNavigateToWebView(this.target);
            default:
                return BaseHybridPlanSelectionFragment.activityNavControllerOf(this.target);
        }
    }
}
