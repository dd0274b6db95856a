/*
 * Lets an EpisodeHabitDetailFragment be supplied as a no-argument Function0 whose invoke() calls
 * one of four static fragment methods and returns that method's result as Object.
 */
package com.briralin.app.feature.music.track.detail;

public final class EpisodeHabitDetailFunction0 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final EpisodeHabitDetailFragment fragment;

    public EpisodeHabitDetailFunction0(EpisodeHabitDetailFragment episodeHabitDetailFragment, int i) {
        this.caseId = i;
        this.fragment = episodeHabitDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The selector never changes after construction. Values 0 to 2 choose the named methods,
        // and any other value, negative ones included, runs onBackPressed$lambda$15.
        switch (caseId) {
            case 0:
                return EpisodeHabitDetailFragment.provideParametersHolder$lambda$2(this.fragment);
            case 1:
                return EpisodeHabitDetailFragment.logContinueProgressRequested$lambda$23(this.fragment);
            case 2:
                return EpisodeHabitDetailFragment.provideIdArgument$lambda$4(this.fragment);
            default:
                return EpisodeHabitDetailFragment.onBackPressed$lambda$15(this.fragment);
        }
    }
}
