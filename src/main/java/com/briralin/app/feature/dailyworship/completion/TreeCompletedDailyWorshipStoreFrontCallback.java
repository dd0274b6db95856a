/*
 * Wraps a TreeCompletedDailyWorshipStoreFrontFragment as a one-argument function. Each invoke
 * forwards the argument, cast per case, to one of four fragment helpers. Three of them belong to
 * the arguments-loaded flow and take a function, the arguments model or a View. The last receives
 * a TextStoryWithCommentsSummary from view creation.
 */
package com.briralin.app.feature.dailyworship.completion;

import android.view.View;

import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary;
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletedDailyWorshipStoreFrontCallback implements Function1 {
    public final int switching_field;
    public final TreeCompletedDailyWorshipStoreFrontFragment fragment;

    public TreeCompletedDailyWorshipStoreFrontCallback(TreeCompletedDailyWorshipStoreFrontFragment treeCompletedDailyWorshipStoreFrontFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletedDailyWorshipStoreFrontFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The case number fixes the argument type: 0 expects a Function0, 1 the arguments, 2 a
        // View, and any other number a TextStoryWithCommentsSummary. Anything else throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$15$lambda$11(this.fragment, (Function0) obj);
            case 1:
                return TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$18(this.fragment, (TreeCompletedDailyWorshipArguments) obj);
            case 2:
                return TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$15$lambda$13(this.fragment, (View) obj);
            default:
                return TreeCompletedDailyWorshipStoreFrontFragment.onViewCreated$lambda$6(this.fragment, (TextStoryWithCommentsSummary) obj);
        }
    }
}
