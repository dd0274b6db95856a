/*
 * Adapts two Boolean-taking callbacks of AddNoteCommonFunctions to Function1, passing the stored
 * functions object and note binding along with the argument.
 */
package com.briralin.app.feature.journal.fragment;

import com.briralin.app.databinding.FragmentAddNoteBinding;

import kotlin.jvm.functions.Function1;

public final class AddNoteToggleFunction implements Function1 {
    public final FragmentAddNoteBinding binding;
    public final AddNoteCommonFunctions functions;
    public final int classId;
    
    public AddNoteToggleFunction(final AddNoteCommonFunctions functions, final FragmentAddNoteBinding binding, final int classId) {
        this.classId = classId;
        this.functions = functions;
        this.binding = binding;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Id 0 routes to updateButtonsEnabled$lambda$28$lambda$27 and any other id to
        // onViewCreated$lambda$24. Both branches cast the argument to Boolean, so a non-Boolean
        // argument throws ClassCastException, while null passes through the cast.
        switch (this.classId) {
            default: {
                return AddNoteCommonFunctions.onViewCreated$lambda$24(this.functions, this.binding, (Boolean)o);
            }
            case 0:{
                return AddNoteCommonFunctions.updateButtonsEnabled$lambda$28$lambda$27(this.functions, this.binding, (Boolean)o);
            }
        }
    }
}
