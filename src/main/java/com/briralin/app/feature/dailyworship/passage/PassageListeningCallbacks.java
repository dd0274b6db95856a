/*
 * Backs the passage listening screen's one-argument callbacks with a single Function1 class.
 * Variants 0 to 12 forward to PassageListeningFragment handlers, and the default forwards to
 * PassageIntroDialogFragment's argument handler. The variant therefore fixes both the handler and
 * the fragment type expected. Arguments range from Strings, Booleans, Floats and Contexts to Maps
 * and Function0 actions, each cast in its own case before forwarding.
 */
package com.briralin.app.feature.dailyworship.passage;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.briralin.model.arguments.dailyworship.PassageIntroArguments;
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PassageListeningCallbacks implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    /**
     * Typed as the base Fragment because one class serves two fragment types. The fragment stored
     * must match the cast in the chosen case, or invoke throws ClassCastException.
     */
    public final Fragment fragment;

    public PassageListeningCallbacks(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                return PassageListeningFragment.onErrorMessageReceived((PassageListeningFragment) fragment, (String) obj);
            case 1:
                return PassageListeningFragment.onOpenReadingRequested((PassageListeningFragment) fragment, (Context) obj);
            case 2:
                // The Float stays boxed here, unlike in the devotional listening callbacks, so a
                // null reaches the fragment instead of failing on unboxing.
                return PassageListeningFragment.onPlaybackSpeedSelected((PassageListeningFragment) fragment, (Float) obj);
            case 3:
                return PassageListeningFragment.onOpenSettingsRequested((PassageListeningFragment) fragment, (Context) obj);
            case 4:
                // The argument is itself a Function0, handed on as a deferred action for the
                // fragment to run.
                return PassageListeningFragment.onActionRequested((PassageListeningFragment) fragment, (Function0) obj);
            case 5:
                // Cases 5 and 6 cast to a raw Map, so key and value types are not checked at this
                // point.
                return PassageListeningFragment.onVerseHighlightsChanged((PassageListeningFragment) fragment, (Map) obj);
            case 6:
                return PassageListeningFragment.onVerseNotesChanged((PassageListeningFragment) fragment, (Map) obj);
            case 7:
                return PassageListeningFragment.onLoadingStateChanged((PassageListeningFragment) fragment, (Boolean) obj);
            case 8:
                return PassageListeningFragment.onPlayingStateChanged((PassageListeningFragment) fragment, (Boolean) obj);
            case 9:
                return PassageListeningFragment.onPassageTitleChanged((PassageListeningFragment) fragment, (String) obj);
            case 10:
                return PassageListeningFragment.onAutoScrollChanged((PassageListeningFragment) fragment, (Boolean) obj);
            case 11:
                return PassageListeningFragment.onCompletedStateChanged((PassageListeningFragment) fragment, (Boolean) obj);
            case 12:
                return PassageListeningFragment.onArgumentsReceived((PassageListeningFragment) fragment, (PassageListeningDailyWorshipArguments) obj);
            default:
                // Variant 13 and any other unlisted value land here and need a
                // PassageIntroDialogFragment with PassageIntroArguments.
                return PassageIntroDialogFragment.onArgumentsReceived((PassageIntroDialogFragment) fragment, (PassageIntroArguments) obj);
        }
    }
}
