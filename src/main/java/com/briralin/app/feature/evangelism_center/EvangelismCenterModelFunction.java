/*
 * Adapts a view model into a one-argument Kotlin callback. Case 0 treats the argument as a boxed
 * Integer leaderboard period and forwards it with the view model. Any other case treats the
 * argument as the EvangelismContentItem to navigate to.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function1;

public final class EvangelismCenterModelFunction implements Function1 {
    // Selects which view model call invoke forwards to.
    public final int $caseIndex;
    public final EvangelismCenterViewModel viewModel;

    public EvangelismCenterModelFunction(EvangelismCenterViewModel viewModel, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$caseIndex) {
            case 0:
                // A null or non-Integer argument fails here, before the view model is reached.
                int intValue = ((Integer) value).intValue();
                return EvangelismCenterContentKt.onLeaderboardPeriodSelected(this.viewModel, intValue);
            default:
                return EvangelismCenterContentKt.navigateToContentItem(this.viewModel, (EvangelismContentItem) value);
        }
    }
}
