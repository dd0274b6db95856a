/*
 * One Function1 class stands in for seven different one-argument callbacks of
 * JournalContentFragment, chosen by the id given at construction. The argument type depends on the
 * id: Context for the two share helpers, Boolean for the three observeUiState and onViewCreated
 * helpers, a Function0 for logAndInvokeNavigation, and PagingData for observeNotes.
 */
package com.briralin.app.feature.journal.fragment;

import android.content.Context;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JournalContentCallback implements Function1 {
    public final int classId;
    public final JournalContentFragment fragment;

    public JournalContentCallback(JournalContentFragment journalContentFragment, int i) {
        this.classId = i;
        this.fragment = journalContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 through 5 each have their own case. Id 6, and any other value including negatives,
        // reaches observeUiState$lambda$14, so ids 1 and 6 both reach observeUiState helpers, but
        // different ones.
        switch (this.classId) {
            case 0:
                return JournalContentFragment.shareNoteLinkFromMessage$lambda$27(this.fragment, (Context) obj);
            case 1:
                return JournalContentFragment.observeUiState$lambda$16(this.fragment, (Boolean) obj);
            case 2:
                return JournalContentFragment.onViewCreated$lambda$14(this.fragment, (Boolean) obj);
            case 3:
                return JournalContentFragment.shareNoteLink$lambda$30(this.fragment, (Context) obj);
            case 4:
                // The Function0 argument is handed on to the fragment's helper; this class never
                // invokes it.
                return JournalContentFragment.logAndInvokeNavigation$lambda$30(this.fragment, (Function0) obj);
            case 5:
                return JournalContentFragment.observeNotes$lambda$13(this.fragment, (PagingData) obj);
            default:
                return JournalContentFragment.observeUiState$lambda$14(this.fragment, (Boolean) obj);
        }
    }
}
