/*
 * A no-argument callback for TreeWelcomeFragment that, by id, either supplies its view-model
 * factory or arguments, or runs one of its animation-finished or back-pressed handlers, returning
 * the called method's result.
 */
package com.briralin.app.feature.auth.signup;

import kotlin.jvm.functions.Function0;

public final class TreeWelcomeFunction0 implements Function0 {
    public final int id;
    public final TreeWelcomeFragment fragment;

    public TreeWelcomeFunction0(TreeWelcomeFragment treeWelcomeFragment, int i) {
        this.id = i;
        this.fragment = treeWelcomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 supply objects, 2 and 3 run the two animation-finished handlers, and 4 or
        // any other id runs the back-press handler.
        switch (this.id) {
            case 0:
                return TreeWelcomeFragment.provideViewModelFactory(this.fragment);
            case 1:
                return TreeWelcomeFragment.provideArguments(this.fragment);
            case 2:
                return TreeWelcomeFragment.onAnimationFinished(this.fragment);
            case 3:
                return TreeWelcomeFragment.onContinueAnimationFinished(this.fragment);
            default:
                return TreeWelcomeFragment.onBackPressed(this.fragment);
        }
    }
}
