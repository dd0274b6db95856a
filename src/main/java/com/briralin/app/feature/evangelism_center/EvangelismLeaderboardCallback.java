/*
 * Holds the fragment and runs one of two static EvangelismLeaderboardFragment calls on it only
 * when invoke runs, so one class serves as either no-argument callback.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function0;

// Function0 that forwards to one of two EvangelismLeaderboardFragment helpers, chosen by selector.
public final class EvangelismLeaderboardCallback implements Function0 {

    public final int selector;
    public final EvangelismLeaderboardFragment fragment;

    public EvangelismLeaderboardCallback(EvangelismLeaderboardFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 picks createPeriodState; every other value, not only 1, goes to
        // onBackClicked.
        switch (selector) {
            case 0:
                return EvangelismLeaderboardFragment.createPeriodState(fragment);
            default:
                return EvangelismLeaderboardFragment.onBackClicked(fragment);
        }
    }
}
