/*
 * Gives a TreeCompletedDailyWorshipFragment a one-argument function form. Case 0 forwards a
 * function argument to a listener setup helper, and every other case forwards
 * TreeCompletedDailyWorshipArguments to an arguments-loaded helper.
 */
package com.briralin.app.feature.dailyworship.completion;

import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletedDailyWorshipCallback implements Function1 {
    public final int switching_field;
    public final TreeCompletedDailyWorshipFragment fragment;

    public TreeCompletedDailyWorshipCallback(TreeCompletedDailyWorshipFragment treeCompletedDailyWorshipFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletedDailyWorshipFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipFragment.setUpListeners$lambda$10(this.fragment, (Function0) obj);
            default:
                return TreeCompletedDailyWorshipFragment.onArgumentsLoaded$lambda$14(this.fragment, (TreeCompletedDailyWorshipArguments) obj);
        }
    }
}
