/*
 * Lets TreeCompletedDailyWorshipFragment hand out no-argument functions that call back into its
 * own static helpers, one per case number. The helpers cover observer setup, animation steps,
 * argument loading, listener setup and Lottie preloading.
 */
package com.briralin.app.feature.dailyworship.completion;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletedDailyWorshipObserverSupplier implements Function0 {
    public final int switching_field;
    public final TreeCompletedDailyWorshipFragment fragment;

    public TreeCompletedDailyWorshipObserverSupplier(TreeCompletedDailyWorshipFragment treeCompletedDailyWorshipFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletedDailyWorshipFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 forwards to the initObservers holder class rather than the fragment itself. Case
        // 7 and any unmatched number run handleListenerAction, the one target here whose name has
        // no $lambda$ suffix.
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipFragment$initObservers$4.onCreate$lambda$7(this.fragment);
            case 1:
                return TreeCompletedDailyWorshipFragment.onAnimationComplete$lambda$11(this.fragment);
            case 2:
                return TreeCompletedDailyWorshipFragment.executeProgressAnimationSequence$lambda$6(this.fragment);
            case 3:
                return TreeCompletedDailyWorshipFragment.onArgumentsLoaded$lambda$11(this.fragment);
            case 4:
                // Cases 4 and 5 both reach setUpListeners helpers but distinct ones, so their
                // numbers are not interchangeable.
                return TreeCompletedDailyWorshipFragment.setUpListeners$lambda$8(this.fragment);
            case 5:
                return TreeCompletedDailyWorshipFragment.setUpListeners$lambda$9(this.fragment);
            case 6:
                return TreeCompletedDailyWorshipFragment.preloadLottieAnimation$lambda$2(this.fragment);
            default:
                return TreeCompletedDailyWorshipFragment.handleListenerAction(this.fragment);
        }
    }
}
