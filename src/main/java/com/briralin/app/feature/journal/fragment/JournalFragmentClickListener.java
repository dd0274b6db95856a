/*
 * Shared click listener that stores a plain Fragment and passes it with the clicked view to the
 * static handler chosen by id. Before the call it casts the fragment to the class that owns that
 * handler, so one listener type serves four fragment classes.
 */
package com.briralin.app.feature.journal.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class JournalFragmentClickListener implements View.OnClickListener {
    public final int classId;
    public final Fragment fragment;

    public JournalFragmentClickListener(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each id needs a matching fragment: id 1 needs a JournalFragment, id 2 a
        // JournalSearchFragment, and any id above 2 or below 0 a SharedNoteDialogFragment, or the
        // cast throws ClassCastException. Id 0 passes the Fragment to AddNoteCommonFunctions
        // without a cast.
        switch (this.classId) {
            case 0:
                AddNoteCommonFunctions.showDeleteConfirmation$lambda$6(this.fragment, view);
                return;
            case 1:
                JournalFragment.onViewCreated$lambda$24$lambda$11$lambda$9$lambda$6((JournalFragment) this.fragment, view);
                return;
            case 2:
                JournalSearchFragment.onViewCreated$lambda$13((JournalSearchFragment) this.fragment, view);
                return;
            default:
                SharedNoteDialogFragment.onViewCreated$lambda$5$lambda$4((SharedNoteDialogFragment) this.fragment, view);
                return;
        }
    }
}
