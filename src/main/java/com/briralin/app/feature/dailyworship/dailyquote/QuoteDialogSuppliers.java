/*
 * Wraps two no-argument QuoteDialogFragment handlers as a Kotlin Function0, picked by the variant
 * given at construction, and returns whatever the chosen handler returns.
 */
package com.briralin.app.feature.dailyworship.dailyquote;

import kotlin.jvm.functions.Function0;

public final class QuoteDialogSuppliers implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final QuoteDialogFragment fragment;

    public QuoteDialogSuppliers(QuoteDialogFragment quoteDialogFragment, int i) {
        this.variant = i;
        this.fragment = quoteDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the note-dialog dismissal, and every other value runs the dialog-closed
        // handler.
        switch (this.variant) {
            case 0:
                return QuoteDialogFragment.onNoteDialogDismissed(this.fragment);
            default:
                return QuoteDialogFragment.onDialogClosed(this.fragment);
        }
    }
}
