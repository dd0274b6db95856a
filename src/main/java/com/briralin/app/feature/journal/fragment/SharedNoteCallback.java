/*
 * Function1 adapter for five SharedNoteDialogFragment callbacks. Their arguments are a Context, a
 * String, two Boolean values and the dialog's SharedNoteArguments. The id given at construction
 * fixes both the helper that runs and the cast applied to the argument.
 */
package com.briralin.app.feature.journal.fragment;

import android.content.Context;

import com.briralin.model.arguments.note.SharedNoteArguments;

import kotlin.jvm.functions.Function1;

public final class SharedNoteCallback implements Function1 {
    public final int classId;
    public final SharedNoteDialogFragment fragment;

    public SharedNoteCallback(SharedNoteDialogFragment sharedNoteDialogFragment, int i) {
        this.classId = i;
        this.fragment = sharedNoteDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 3 have their own cases. Id 4, and any other value, treats the argument as
        // SharedNoteArguments for handleArguments$lambda$4, so sending a Boolean to such an id
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return SharedNoteDialogFragment.observeViewModel$lambda$23(this.fragment, (Context) obj);
            case 1:
                return SharedNoteDialogFragment.observeViewModel$lambda$17(this.fragment, (String) obj);
            case 2:
                return SharedNoteDialogFragment.observeViewModel$lambda$6(this.fragment, (Boolean) obj);
            case 3:
                return SharedNoteDialogFragment.updateNoteActionsVisibility$lambda$11(this.fragment, (Boolean) obj);
            default:
                return SharedNoteDialogFragment.handleArguments$lambda$4(this.fragment, (SharedNoteArguments) obj);
        }
    }
}
