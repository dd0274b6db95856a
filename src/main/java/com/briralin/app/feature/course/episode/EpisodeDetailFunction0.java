/*
 * Turns an EpisodeDetailFragment into one of four no-argument Kotlin functions: type 0 starts
 * service observation through EpisodeDetailFragment$onServiceConnected$1, while 1, 2 and other
 * values call the fragment's back-press minimise, view-model parameter and episode-id methods.
 */
package com.briralin.app.feature.course.episode;

import kotlin.jvm.functions.Function0;

public final class EpisodeDetailFunction0 implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final EpisodeDetailFragment fragment;

    public EpisodeDetailFunction0(EpisodeDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Unlike the other cases, this one goes through a separate class rather than
                // EpisodeDetailFragment itself.
                return EpisodeDetailFragment$onServiceConnected$1.startServiceObservation(fragment);
            case 1:
                return EpisodeDetailFragment.onBackPressedMinimise(fragment);
            case 2:
                return EpisodeDetailFragment.getViewModelParameters(fragment);
            default:
                return EpisodeDetailFragment.getEpisodeIdFromArgs(fragment);
        }
    }
}
