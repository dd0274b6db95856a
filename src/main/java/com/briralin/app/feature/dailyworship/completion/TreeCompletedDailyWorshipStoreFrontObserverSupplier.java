/*
 * Gives TreeCompletedDailyWorshipStoreFrontFragment no-argument functions that call back into its
 * static helpers. Observers, view setup, the progress animation sequence and Lottie preloading can
 * each be handed a callback bound to the fragment.
 */
package com.briralin.app.feature.dailyworship.completion;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletedDailyWorshipStoreFrontObserverSupplier implements Function0 {
    public final int switching_field;
    public final TreeCompletedDailyWorshipStoreFrontFragment fragment;

    public TreeCompletedDailyWorshipStoreFrontObserverSupplier(TreeCompletedDailyWorshipStoreFrontFragment treeCompletedDailyWorshipStoreFrontFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletedDailyWorshipStoreFrontFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call returns the helper's result unchanged. Case 0 is served by the initObservers
        // holder class, and 5 or any unmatched number goes to preloadLottieAnimation$lambda$2.
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipStoreFrontFragment$initObservers$8.onCreate$lambda$8(this.fragment);
            case 1:
                // Cases 1 and 2 reach two separate helpers nested under onViewCreated, so each
                // number runs its own body.
                return TreeCompletedDailyWorshipStoreFrontFragment.onViewCreated$lambda$8$lambda$1(this.fragment);
            case 2:
                return TreeCompletedDailyWorshipStoreFrontFragment.onViewCreated$lambda$8$lambda$2(this.fragment);
            case 3:
                return TreeCompletedDailyWorshipStoreFrontFragment.executeProgressAnimationSequence$lambda$6(this.fragment);
            case 4:
                return TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$15$lambda$12(this.fragment);
            default:
                return TreeCompletedDailyWorshipStoreFrontFragment.preloadLottieAnimation$lambda$2(this.fragment);
        }
    }
}
