/*
 * Wraps two no-argument callbacks of AddNoteCommonFunctions as a Kotlin Function0, and each
 * callback receives the stored functions object and binding. The id passed at construction picks
 * which callback runs, and invoke returns that callback's result.
 */
package com.briralin.app.feature.journal.fragment;

import com.briralin.app.databinding.FragmentAddNoteBinding;

import kotlin.jvm.functions.Function0;

public final class AddNoteSupplier implements Function0 {
    public final FragmentAddNoteBinding binding;
    public final AddNoteCommonFunctions functions;
    public final int classId;
    
    public AddNoteSupplier(final AddNoteCommonFunctions functions, final FragmentAddNoteBinding binding, final int classId) {
        this.classId = classId;
        this.functions = functions;
        this.binding = binding;
    }
    
    @Override
    public final Object invoke() {
        // 0 selects observeNavigationEvents$lambda$19$lambda$18; any other id, such as 1, selects
        // onViewCreated$lambda$28.
        switch (this.classId) {
            default: {
                return AddNoteCommonFunctions.onViewCreated$lambda$28(this.functions, this.binding);
            }
            case 0:{
                return AddNoteCommonFunctions.observeNavigationEvents$lambda$19$lambda$18(this.functions, this.binding);
            }
        }
    }
}
