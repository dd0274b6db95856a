/*
 * Backs the passage reading screen's one-argument callbacks. The variant fixed at construction
 * selects a static PassageReadingFragment handler and the argument cast. Arguments cover Contexts,
 * screen arguments, a clicked View, a loaded Note, font size, a verse position and several Boolean
 * state flags. Every case returns the handler's result as-is.
 */
package com.briralin.app.feature.dailyworship.passage;

import android.content.Context;
import android.view.View;

import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments;
import com.briralin.model.note.Note;

import kotlin.jvm.functions.Function1;

public final class PassageReadingCallbacks implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final PassageReadingFragment fragment;

    public PassageReadingCallbacks(PassageReadingFragment passageReadingFragment, int i) {
        this.variant = i;
        this.fragment = passageReadingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 12 and any unlisted variant go to the completed-state handler.
        switch (this.variant) {
            case 0:
                // Cases 0 and 3 take a Context rather than a View or state value, so a caller must
                // supply one or the cast fails.
                return PassageReadingFragment.onOpenSettingsRequested(this.fragment, (Context) obj);
            case 1:
                return PassageReadingFragment.onArgumentsReceived(this.fragment, (PassageReadingDailyWorshipArguments) obj);
            case 2:
                return PassageReadingFragment.onListenClicked(this.fragment, (View) obj);
            case 3:
                return PassageReadingFragment.onOpenListeningRequested(this.fragment, (Context) obj);
            case 4:
                // Unboxed to float before the call, so a null Float throws NullPointerException
                // here.
                return PassageReadingFragment.onFontSizeChanged(this.fragment, ((Float) obj).floatValue());
            case 5:
                // Likewise unboxed, so a null Integer throws NullPointerException before the
                // fragment sees it.
                return PassageReadingFragment.onVerseScrolled(this.fragment, ((Integer) obj).intValue());
            case 6:
                return PassageReadingFragment.onNoteLoaded(this.fragment, (Note) obj);
            case 7:
                return PassageReadingFragment.onLoadingStateChanged(this.fragment, (Boolean) obj);
            case 8:
                return PassageReadingFragment.onNoteSavedStateChanged(this.fragment, (Boolean) obj);
            case 9:
                return PassageReadingFragment.onErrorMessageReceived(this.fragment, (String) obj);
            case 10:
                return PassageReadingFragment.onHighlightModeChanged(this.fragment, (Boolean) obj);
            case 11:
                return PassageReadingFragment.onBookmarkStateChanged(this.fragment, (Boolean) obj);
            default:
                return PassageReadingFragment.onCompletedStateChanged(this.fragment, (Boolean) obj);
        }
    }
}
