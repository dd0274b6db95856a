/*
 * Function1 adapter that gives JournalSearchFragment two one-argument callbacks:
 * observeNotes$lambda$2, which takes PagingData, and observeNoResults$lambda$4, which takes a
 * Boolean.
 */
package com.briralin.app.feature.journal.fragment;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function1;

public final class JournalSearchCallback implements Function1 {
    public final int classId;
    public final JournalSearchFragment fragment;

    public JournalSearchCallback(JournalSearchFragment journalSearchFragment, int i) {
        this.classId = i;
        this.fragment = journalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 takes PagingData; any other id casts the argument to Boolean.
        switch (this.classId) {
            case 0:
                return JournalSearchFragment.observeNotes$lambda$2(this.fragment, (PagingData) obj);
            default:
                return JournalSearchFragment.observeNoResults$lambda$4(this.fragment, (Boolean) obj);
        }
    }
}
