/*
 * Wraps a TreeCompletionFragment as a one-argument function that forwards the argument, cast by
 * case number, to one of three fragment helpers. Two come from the arguments-loaded flow and one
 * from listener setup.
 */
package com.briralin.app.feature.dailyworship.completion;

import android.animation.Animator;
import android.view.View;

import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments;

import kotlin.jvm.functions.Function1;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletionCallback implements Function1 {
    public final int switching_field;
    public final TreeCompletionFragment fragment;

    public TreeCompletionCallback(TreeCompletionFragment treeCompletionFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 expects TreeCompletedDailyWorshipArguments, 1 an Animator.AnimatorListener, and
        // any other number a View. A mismatched argument throws ClassCastException before the
        // helper runs.
        switch (this.switching_field) {
            case 0:
                return TreeCompletionFragment.onArgumentsLoaded$lambda$19(this.fragment, (TreeCompletedDailyWorshipArguments) obj);
            case 1:
                return TreeCompletionFragment.setUpListeners$lambda$9(this.fragment, (Animator.AnimatorListener) obj);
            default:
                return TreeCompletionFragment.onArgumentsLoaded$lambda$18$lambda$11(this.fragment, (View) obj);
        }
    }
}
