/*
 * Turns an EpisodeDetailFragment into one of eleven one-argument Kotlin functions, each handing
 * one value to a handler: service state, episode list, playing, navigation buttons, favourite,
 * buffering, loading, download and error flags, a loaded Episode and navigation actions. Type
 * decides both the handler and the cast; type 0 alone goes to
 * EpisodeDetailFragment$onServiceConnected$1, every other case to EpisodeDetailFragment.
 */
package com.briralin.app.feature.course.episode;

import com.briralin.app.feature.music.track.MusicServiceState;
import com.briralin.app.feature.music.track.detail.MusicPlayerNavigationButtonsState;
import com.briralin.model.listen.course.Episode;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EpisodeDetailFunction1 implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final EpisodeDetailFragment fragment;

    public EpisodeDetailFunction1(EpisodeDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // Six cases cast to Boolean (2, 4, 5, 8, 9 and default), so swapping their numbers would
        // still compile but route a flag to the wrong handler.
        switch (type) {
            case 0:
                return EpisodeDetailFragment$onServiceConnected$1.renderServiceState(fragment, (MusicServiceState) param);
            case 1:
                return EpisodeDetailFragment.onEpisodesChanged(fragment, (List) param);
            case 2:
                return EpisodeDetailFragment.onPlayingChanged(fragment, (Boolean) param);
            case 3:
                return EpisodeDetailFragment.renderNavigationButtons(fragment, (MusicPlayerNavigationButtonsState) param);
            case 4:
                return EpisodeDetailFragment.onFavoriteChanged(fragment, (Boolean) param);
            case 5:
                return EpisodeDetailFragment.onBufferingChanged(fragment, (Boolean) param);
            case 6:
                // The Function0 is forwarded, not run here; whether it runs is up to
                // invokeNavigation.
                return EpisodeDetailFragment.invokeNavigation(fragment, (Function0) param);
            case 7:
                return EpisodeDetailFragment.onEpisodeLoaded(fragment, (Episode) param);
            case 8:
                return EpisodeDetailFragment.onLoadingChanged(fragment, (Boolean) param);
            case 9:
                return EpisodeDetailFragment.onDownloadedChanged(fragment, (Boolean) param);
            default:
                return EpisodeDetailFragment.onErrorChanged(fragment, (Boolean) param);
        }
    }
}
