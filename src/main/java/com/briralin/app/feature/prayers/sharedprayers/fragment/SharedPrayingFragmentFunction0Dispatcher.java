/*
 * Gives SharedPrayingFragment one Function0 type for ten no-argument callbacks. They come from its
 * delayed set-up, setUp, _init_, performBackNavigation, createMicDotAnimator, onBackPressed,
 * stopRecordingAndNavigate and initRecordingActionsClickListeners handlers. The constructor stores
 * the fragment and a selector id, and invoke calls the matching static handler and returns its
 * result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId on the captured fragment. */
public final class SharedPrayingFragmentFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final SharedPrayingFragment fragment;

    public SharedPrayingFragmentFunction0Dispatcher(SharedPrayingFragment sharedPrayingFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // Unlike the other cases, this handler is declared on
                // SharedPrayingFragment$schedulePrayingDelayedSetUp$1, yet it still receives the
                // fragment itself.
                return SharedPrayingFragment$schedulePrayingDelayedSetUp$1.invoke$lambda$0(this.fragment);
            case 1:
                return SharedPrayingFragment.setUp$lambda$15$lambda$14(this.fragment);
            case 2:
                return SharedPrayingFragment.setUp$lambda$19$lambda$18(this.fragment);
            case 3:
                return SharedPrayingFragment._init_$lambda$9(this.fragment);
            case 4:
                return SharedPrayingFragment._init_$lambda$8(this.fragment);
            case 5:
                return SharedPrayingFragment.performBackNavigation$lambda$0(this.fragment);
            case 6:
                return SharedPrayingFragment.createMicDotAnimator$lambda$11(this.fragment);
            case 7:
                return SharedPrayingFragment.onBackPressed$lambda$3(this.fragment);
            case 8:
                return SharedPrayingFragment.stopRecordingAndNavigate$lambda$16(this.fragment);
            // Ids 9 and above, and negative ids, reach the initRecordingActionsClickListeners
            // handler.
            default:
                return SharedPrayingFragment.initRecordingActionsClickListeners$lambda$7(this.fragment);
        }
    }
}
