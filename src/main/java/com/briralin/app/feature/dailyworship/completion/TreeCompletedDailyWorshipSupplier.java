/*
 * Binds one captured object into a no-argument function for tree completion helpers: button
 * actions from listener setup, or a view fade in or fade out.
 */
package com.briralin.app.feature.dailyworship.completion;

import com.briralin.core_ui.common_ui.progress.TreeProgressCounterView;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies, picked by switching_field; target is the captured value.
public final class TreeCompletedDailyWorshipSupplier implements Function0 {
    public final int switching_field;
    /**
     * Case 0 needs a ButtonTitlesAndActions, case 1 a TreeProgressCounterView, and any other
     * number a Function0, which the fade out helper receives.
     */
    public final Object target;

    public TreeCompletedDailyWorshipSupplier(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipFragment.setUpListeners$lambda$17$lambda$14((TreeCompletedDailyWorshipFragment.ButtonTitlesAndActions) this.target);
            case 1:
                return TreeAnimationUtilsKt.fadeInView$lambda$3((TreeProgressCounterView) this.target);
            default:
                return TreeAnimationUtilsKt.fadeOutView$lambda$1((Function0) this.target);
        }
    }
}
