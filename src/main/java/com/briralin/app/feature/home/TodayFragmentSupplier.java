/*
 * Wraps six zero-argument actions on one TodayFragment as Function0 instances. The constructor's
 * id chooses the action, and invoke returns that action's result.
 */
package com.briralin.app.feature.home;

import kotlin.jvm.functions.Function0;

public final class TodayFragmentSupplier implements Function0 {
    public final int lambdaId;
    public final TodayFragment fragment;

    public TodayFragmentSupplier(TodayFragment todayFragment, int i) {
        this.lambdaId = i;
        this.fragment = todayFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 each map to one helper. Any other value, such as 5 or -1, runs
        // onBibleClicked$lambda$22, so an out-of-range id never fails here.
        switch (this.lambdaId) {
            case 0:
                return TodayFragment.lazyHeaderAdapter$lambda$17(this.fragment);
            case 1:
                return TodayFragment.onRefreshCalendarCache$lambda$18(this.fragment);
            case 2:
                return TodayFragment.onDailyWorshipRefresh$lambda$19(this.fragment);
            case 3:
                return TodayFragment.onCalendarButtonClicked$lambda$20(this.fragment);
            case 4:
                return TodayFragment.onRibbonRetry$lambda$21(this.fragment);
            default:
                return TodayFragment.onBibleClicked$lambda$22(this.fragment);
        }
    }
}
