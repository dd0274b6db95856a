/*
 * Lets TreeCompletionFragment hand out no-argument callbacks bound to itself, each forwarding to
 * one static helper chosen by case number.
 */
package com.briralin.app.feature.dailyworship.completion;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletionObserverSupplier implements Function0 {
    public final int switching_field;
    public final TreeCompletionFragment fragment;

    public TreeCompletionObserverSupplier(TreeCompletionFragment treeCompletionFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 goes to the initObservers holder class instead of the fragment. Case 3 and any
        // unmatched number run the animation-complete helper, and the helper's return value comes
        // back as the result.
        switch (this.switching_field) {
            case 0:
                return TreeCompletionFragment$initObservers$1.onCreate$lambda$7(this.fragment);
            case 1:
                return TreeCompletionFragment.onViewCreated$lambda$8$lambda$1(this.fragment);
            case 2:
                return TreeCompletionFragment.setUpListeners$lambda$8(this.fragment);
            default:
                return TreeCompletionFragment.onAnimationComplete$lambda$11(this.fragment);
        }
    }
}
