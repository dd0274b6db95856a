/*
 * Wraps the passage listening screen's no-argument actions as Kotlin Function0 values. These cover
 * playback controls, navigation, the verse menu, scrolling and the end of playback. Each instance
 * binds one PassageListeningFragment and one variant, and invoke forwards to the matching static
 * handler and returns its result.
 */
package com.briralin.app.feature.dailyworship.passage;

import kotlin.jvm.functions.Function0;

public final class PassageListeningSuppliers implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final PassageListeningFragment fragment;

    public PassageListeningSuppliers(PassageListeningFragment passageListeningFragment, int i) {
        this.variant = i;
        this.fragment = passageListeningFragment;
    }

    @Override
    public final Object invoke() {
        PassageListeningFragment passageListeningFragment = this.fragment;
        // 14 and any value outside 0 to 13 run the playback-finished handler.
        switch (this.variant) {
            case 0:
                // Cases 0 and 1 call into PassageListeningFragment$onVerseClick$1$1, a separate
                // class from the fragment, yet still hand it the fragment as their argument.
                return PassageListeningFragment$onVerseClick$1$1.onAddNoteClicked(passageListeningFragment);
            case 1:
                return PassageListeningFragment$onVerseClick$1$1.onHighlightClicked(passageListeningFragment);
            case 2:
                return PassageListeningFragment.onPlayPauseClicked(passageListeningFragment);
            case 3:
                return PassageListeningFragment.onRewindClicked(passageListeningFragment);
            case 4:
                return PassageListeningFragment.onForwardClicked(passageListeningFragment);
            case 5:
                return PassageListeningFragment.onSpeedClicked(passageListeningFragment);
            case 6:
                return PassageListeningFragment.onCloseClicked(passageListeningFragment);
            case 7:
                return PassageListeningFragment.onReadClicked(passageListeningFragment);
            case 8:
                return PassageListeningFragment.onShareClicked(passageListeningFragment);
            case 9:
                return PassageListeningFragment.onNextClicked(passageListeningFragment);
            case 10:
                return PassageListeningFragment.onRetryClicked(passageListeningFragment);
            case 11:
                return PassageListeningFragment.onAmbianceClicked(passageListeningFragment);
            case 12:
                return PassageListeningFragment.onScrollToCurrentVerse(passageListeningFragment);
            case 13:
                return PassageListeningFragment.onVerseMenuDismissed(passageListeningFragment);
            default:
                return PassageListeningFragment.onPlaybackFinished(passageListeningFragment);
        }
    }
}
