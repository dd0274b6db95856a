/*
 * Packs one int and two objects into a no-argument function whose branch is fixed by the
 * constructor used, not by a number from the caller. One form forwards a store front fragment and
 * a List to an initObservers helper. The other runs a fadeOutAndSetText helper for a progress view
 * and a TextSwitcher.
 */
package com.briralin.app.feature.dailyworship.completion;

import android.widget.TextSwitcher;

import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Runs one of two lambda bodies; the constructor used decides which.
public final class TreeCompletedDailyWorshipStoreFrontSupplier implements Function0 {
    /**
     * Always 0 or 1, since each constructor writes a constant rather than taking it from the
     * caller.
     */
    public final int switching_field;
    public final int value;
    /**
     * first and second are typed Object so both forms fit the same fields; invoke casts them back
     * according to the case number.
     */
    public final Object first;
    public final Object second;

    public TreeCompletedDailyWorshipStoreFrontSupplier(int i, TreeCompletedDailyWorshipStoreFrontFragment treeCompletedDailyWorshipStoreFrontFragment, List list) {
        this.switching_field = 0;
        this.value = i;
        this.first = treeCompletedDailyWorshipStoreFrontFragment;
        this.second = list;
    }

    public TreeCompletedDailyWorshipStoreFrontSupplier(DashedProgressIndicatorView dashedProgressIndicatorView, TextSwitcher textSwitcher, int i) {
        this.switching_field = 1;
        this.first = dashedProgressIndicatorView;
        this.second = textSwitcher;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                {
                    TreeCompletedDailyWorshipStoreFrontFragment fragment = (TreeCompletedDailyWorshipStoreFrontFragment) this.first;
                    List list = (List) this.second;
                    return TreeCompletedDailyWorshipStoreFrontFragment$initObservers$6.onViewCreated$lambda$8$lambda$7(this.value, fragment, list);
                }
            default:
                // Reached only through the second constructor, so the casts match what it stored.
                return TreeAnimationUtilsKt.fadeOutAndSetText$lambda$1((DashedProgressIndicatorView) this.first, (TextSwitcher) this.second, this.value);
        }
    }
}
