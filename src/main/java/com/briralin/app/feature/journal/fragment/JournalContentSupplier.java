/*
 * Function0 adapter that gives JournalContentFragment four no-argument callbacks: one
 * observeUiState helper, two helpers named after the journalViewModel delegate, and one named
 * after the adapter delegate. The id set at construction chooses which of them runs.
 */
package com.briralin.app.feature.journal.fragment;

import kotlin.jvm.functions.Function0;

public final class JournalContentSupplier implements Function0 {
    public final int classId;
    public final JournalContentFragment fragment;

    public JournalContentSupplier(JournalContentFragment journalContentFragment, int i) {
        this.classId = i;
        this.fragment = journalContentFragment;
    }

    @Override
    public final Object invoke() {
        // Id 3, or any id outside 0 to 2, returns the result of adapter_delegate$lambda$8.
        switch (this.classId) {
            case 0:
                return JournalContentFragment.observeUiState$lambda$15(this.fragment);
            case 1:
                return JournalContentFragment.journalViewModel_delegate$lambda$1(this.fragment);
            case 2:
                return JournalContentFragment.journalViewModel_delegate$lambda$0(this.fragment);
            default:
                return JournalContentFragment.adapter_delegate$lambda$8(this.fragment);
        }
    }
}
