/*
 * One-argument Function1 that feeds a stored TrackHabitDetailFragment and the argument into one of
 * four static onViewCreated methods, returning whatever that method returns.
 */
package com.briralin.app.feature.music.track.detail;

public final class TrackHabitDetailFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final TrackHabitDetailFragment fragment;

    public TrackHabitDetailFunction1(TrackHabitDetailFragment trackHabitDetailFragment, int i) {
        this.caseId = i;
        this.fragment = trackHabitDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0, 1 and 2 cast the argument to Boolean, and every other caseId casts it to Track.
        // A Boolean sent with, say, caseId 3 therefore throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return TrackHabitDetailFragment.onViewCreated$lambda$7(this.fragment, (Boolean) obj);
            case 1:
                return TrackHabitDetailFragment.onViewCreated$lambda$3(this.fragment, (Boolean) obj);
            case 2:
                return TrackHabitDetailFragment.onViewCreated$lambda$6(this.fragment, (Boolean) obj);
            default:
                return TrackHabitDetailFragment.onViewCreated$lambda$4(this.fragment, (com.briralin.model.listen.Track) obj);
        }
    }
}
