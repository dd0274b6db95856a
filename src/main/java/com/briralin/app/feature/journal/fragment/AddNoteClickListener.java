/*
 * Click listener for the add-note screen that passes its AddNoteCommonFunctions instance, view
 * model and binding, together with the clicked view, to one of two static handlers. No explicit id
 * is taken: which handler runs depends on which constructor is called. Both constructors take the
 * same three objects, and only their parameter order differs.
 */
package com.briralin.app.feature.journal.fragment;

import android.view.View;

import com.briralin.app.databinding.FragmentAddNoteBinding;
import com.briralin.app.feature.journal.viewmodel.NotesViewModel;

public final class AddNoteClickListener implements View.OnClickListener {
    public final FragmentAddNoteBinding binding;
    public final AddNoteCommonFunctions functions;
    public final NotesViewModel viewModel;
    public final int classId;
    
    /**
     * Putting the functions object first selects id 0, the setupClickListeners$lambda$9$lambda$7
     * handler.
     */
    public AddNoteClickListener(final AddNoteCommonFunctions functions, final NotesViewModel viewModel, final FragmentAddNoteBinding binding) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.functions = functions;
        this.binding = binding;
    }
    
    /**
     * Putting the view model first selects id 1, which the switch sends to the default branch.
     */
    public AddNoteClickListener(final NotesViewModel viewModel, final AddNoteCommonFunctions functions, final FragmentAddNoteBinding binding) {
        this.classId = 1;
        this.viewModel = viewModel;
        this.functions = functions;
        this.binding = binding;
    }
    
    @Override
    public final void onClick(final View view) {
        // Only these two constructors set the id, so it is always 0 or 1, and default handles
        // exactly the id 1 case.
        switch (this.classId) {
            default: {
                AddNoteCommonFunctions.setupClickListeners$lambda$9(this.functions, this.viewModel, this.binding, view);
                break;
            }
            case 0:{
                AddNoteCommonFunctions.setupClickListeners$lambda$9$lambda$7(this.functions, this.viewModel, this.binding, view);
                break;
            }
        }
    }
}
