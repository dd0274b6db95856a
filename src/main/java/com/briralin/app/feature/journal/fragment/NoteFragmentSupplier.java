/*
 * Function0 adapter that stores a Fragment and, by id, casts it to AddNoteDialogFragment,
 * AddNoteFragment or DeleteNoteConfirmationBottomSheet before calling the named helper of that
 * class.
 */
package com.briralin.app.feature.journal.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class NoteFragmentSupplier implements Function0 {
    public final int classId;
    public final Fragment fragment;

    public NoteFragmentSupplier(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Ids above 1 or below 0 all expect the bottom sheet; a fragment of another class throws
        // ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return AddNoteDialogFragment.closeFragmentOnBack$lambda$8((AddNoteDialogFragment) this.fragment);
            case 1:
                return AddNoteFragment.closeOnBackPressed$lambda$3((AddNoteFragment) this.fragment);
            default:
                return DeleteNoteConfirmationBottomSheet.sendResultAndDismiss$lambda$6((DeleteNoteConfirmationBottomSheet) this.fragment);
        }
    }
}
