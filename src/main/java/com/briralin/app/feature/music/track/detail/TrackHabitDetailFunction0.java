/*
 * No-argument Function0 over a TrackHabitDetailFragment. invoke() passes the fragment to one of
 * three static methods picked by caseId and returns its result.
 */
package com.briralin.app.feature.music.track.detail;

public final class TrackHabitDetailFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final TrackHabitDetailFragment fragment;

    public TrackHabitDetailFunction0(TrackHabitDetailFragment trackHabitDetailFragment, int i) {
        this.caseId = i;
        this.fragment = trackHabitDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Two separate onBackPressed methods are reachable: case 1 runs onBackPressed$lambda$25,
        // while 2 and any unlisted value run onBackPressed$lambda$13.
        switch (this.caseId) {
            case 0:
                return TrackHabitDetailFragment.viewModel_delegate$lambda$1(this.fragment);
            case 1:
                return TrackHabitDetailFragment.onBackPressed$lambda$25(this.fragment);
            default:
                return TrackHabitDetailFragment.onBackPressed$lambda$13(this.fragment);
        }
    }
}
