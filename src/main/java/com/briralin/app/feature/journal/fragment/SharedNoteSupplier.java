/*
 * Function0 adapter that, by the id given at construction, returns the result of one of three
 * no-argument static helpers on SharedNoteDialogFragment, each handed the stored fragment.
 */
package com.briralin.app.feature.journal.fragment;

import kotlin.jvm.functions.Function0;

public final class SharedNoteSupplier implements Function0 {
    public final int classId;
    public final SharedNoteDialogFragment fragment;

    public SharedNoteSupplier(SharedNoteDialogFragment sharedNoteDialogFragment, int i) {
        this.classId = i;
        this.fragment = sharedNoteDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; id 2, or any other value, returns the result of
        // handleArguments$lambda$3.
        switch (this.classId) {
            case 0:
                return SharedNoteDialogFragment.observeViewModel$lambda$4(this.fragment);
            case 1:
                return SharedNoteDialogFragment.navigateToAddNote$lambda$10(this.fragment);
            default:
                return SharedNoteDialogFragment.handleArguments$lambda$3(this.fragment);
        }
    }
}
