/*
 * Adapts static handlers on QuoteDialogFragment to the Kotlin Function1 interface, so one class
 * can serve as several single-argument callbacks. Each instance pairs a fragment with a variant
 * number fixed at construction. invoke uses that number to pick the handler and cast the incoming
 * argument to what that handler expects, then hands back the handler's result unchanged.
 */
package com.briralin.app.feature.dailyworship.dailyquote;

import android.view.View;

import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments;
import com.briralin.model.note.Note;

import kotlin.jvm.functions.Function1;

public final class QuoteDialogCallbacks implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final QuoteDialogFragment fragment;

    public QuoteDialogCallbacks(QuoteDialogFragment quoteDialogFragment, int i) {
        this.variant = i;
        this.fragment = quoteDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 6 are listed, and 7 or any other value runs the share-click handler. An
        // argument whose type does not match the chosen case throws ClassCastException at the
        // cast.
        switch (this.variant) {
            case 0:
                return QuoteDialogFragment.onLoadingStateChanged(this.fragment, (Boolean) obj);
            case 1:
                return QuoteDialogFragment.onErrorMessageReceived(this.fragment, (String) obj);
            case 2:
                return QuoteDialogFragment.onNoteLoaded(this.fragment, (Note) obj);
            case 3:
                return QuoteDialogFragment.onNoteSavedStateChanged(this.fragment, (Boolean) obj);
            case 4:
                return QuoteDialogFragment.onShareStateChanged(this.fragment, (Boolean) obj);
            case 5:
                return QuoteDialogFragment.onArgumentsReceived(this.fragment, (DailyQuoteDailyWorshipArguments) obj);
            case 6:
                return QuoteDialogFragment.onCloseClicked(this.fragment, (View) obj);
            default:
                return QuoteDialogFragment.onShareClicked(this.fragment, (View) obj);
        }
    }
}
