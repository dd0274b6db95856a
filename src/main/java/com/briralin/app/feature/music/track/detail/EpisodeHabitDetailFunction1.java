/*
 * Adapts a one-argument Kotlin Function1 to six static EpisodeHabitDetailFragment methods. Each
 * gets the stored fragment plus the single argument, cast to the type that method takes, so
 * callers must pair the case number with a matching argument type.
 */
package com.briralin.app.feature.music.track.detail;

public final class EpisodeHabitDetailFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final EpisodeHabitDetailFragment fragment;

    public EpisodeHabitDetailFunction1(EpisodeHabitDetailFragment episodeHabitDetailFragment, int i) {
        this.caseId = i;
        this.fragment = episodeHabitDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 2 expect a Boolean, case 3 a Function0, case 4 an Episode, and any other
        // caseId an EpisodeDetailArguments. Another type fails with ClassCastException before the
        // fragment method runs, while a null argument passes the casts unchanged.
        switch (this.caseId) {
            case 0:
                return EpisodeHabitDetailFragment.onViewCreated$lambda$7(this.fragment, (Boolean) obj);
            case 1:
                return EpisodeHabitDetailFragment.onViewCreated$lambda$21(this.fragment, (Boolean) obj);
            case 2:
                return EpisodeHabitDetailFragment.onViewCreated$lambda$5(this.fragment, (Boolean) obj);
            case 3:
                return EpisodeHabitDetailFragment.setupConnectivityObserver$lambda$17(this.fragment, (kotlin.jvm.functions.Function0) obj);
            case 4:
                return EpisodeHabitDetailFragment.setupViewModelObservers$lambda$12(this.fragment, (com.briralin.model.listen.course.Episode) obj);
            default:
                return EpisodeHabitDetailFragment.setupViewModelObservers$lambda$11(this.fragment, (com.briralin.model.arguments.listen.EpisodeDetailArguments) obj);
        }
    }
}
