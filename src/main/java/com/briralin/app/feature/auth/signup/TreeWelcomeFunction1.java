/*
 * A one-argument callback for TreeWelcomeFragment with nine id-selected targets. Four add or
 * remove an Animator.AnimatorListener through two helper classes; the rest forward tree stats, a
 * user name, a Boolean, arguments or a navigation Function0 to the fragment's static handlers. The
 * argument is cast to the target's parameter type before the call, and the target's result is
 * returned.
 */
package com.briralin.app.feature.auth.signup;

import android.animation.Animator;

import com.briralin.model.arguments.splash.TreeWelcomeArguments;
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TreeWelcomeFunction1 implements Function1 {
    public final int id;
    public final TreeWelcomeFragment fragment;

    public TreeWelcomeFunction1(TreeWelcomeFragment treeWelcomeFragment, int i) {
        this.id = i;
        this.fragment = treeWelcomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 use TreeWelcomeFragment$onContinueButtonClicked$1 and ids 2 and 3 use
        // TreeWelcomeFragment$onContinueButtonClicked$2$1; within each pair the even id adds and
        // the odd id removes the listener.
        switch (this.id) {
            case 0:
                return TreeWelcomeFragment$onContinueButtonClicked$1.addAnimatorListener(this.fragment, (Animator.AnimatorListener) obj);
            case 1:
                return TreeWelcomeFragment$onContinueButtonClicked$1.removeAnimatorListener(this.fragment, (Animator.AnimatorListener) obj);
            case 2:
                return TreeWelcomeFragment$onContinueButtonClicked$2$1.addAnimatorListener(this.fragment, (Animator.AnimatorListener) obj);
            case 3:
                return TreeWelcomeFragment$onContinueButtonClicked$2$1.removeAnimatorListener(this.fragment, (Animator.AnimatorListener) obj);
            // Ids 4 to 7 pass loaded data and state: DailyWorshipTreeStats, a String, a Boolean
            // and TreeWelcomeArguments, in that order.
            case 4:
                return TreeWelcomeFragment.onTreeStatsLoaded(this.fragment, (DailyWorshipTreeStats) obj);
            case 5:
                return TreeWelcomeFragment.onUserNameLoaded(this.fragment, (String) obj);
            case 6:
                return TreeWelcomeFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 7:
                return TreeWelcomeFragment.onArgumentsReceived(this.fragment, (TreeWelcomeArguments) obj);
            // Ids 8 and above, and negatives, must pass a Function0; any mismatched argument type
            // throws ClassCastException at the cast.
            default:
                return TreeWelcomeFragment.onNavigationRequested(this.fragment, (Function0) obj);
        }
    }
}
