/*
 * Function1 adapter whose target is an untyped Object, cast by id to whatever the chosen helper
 * needs: an AddNoteCommonFunctions, a note binding, one of the two add-note fragments, the delete
 * bottom sheet or a JournalSearchViewModel. Both the target and the argument are cast, so each id
 * must be built with a target of the matching type.
 */
package com.briralin.app.feature.journal.fragment;

import android.view.View;

import com.briralin.app.databinding.FragmentAddNoteBinding;
import com.briralin.app.feature.journal.viewmodel.JournalSearchViewModel;
import com.briralin.model.arguments.note.AddNoteArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JournalNoteFunction implements Function1 {
    public final int classId;
    public final Object target;

    public JournalNoteFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: new JournalNoteFunction(sheet, 4) needs sheet to be a
        // DeleteNoteConfirmationBottomSheet and invoke's argument to be a View; giving id 4 a
        // binding instead fails with ClassCastException. Ids 5 and above, and negative ids, expect
        // a JournalSearchViewModel target and a Function0 argument.
        switch (this.classId) {
            case 0:
                return AddNoteCommonFunctions.onNavigateAway$lambda$5((AddNoteCommonFunctions) this.target, (Function0) obj);
            case 1:
                return AddNoteCommonFunctions.showDeleteButton$lambda$15((FragmentAddNoteBinding) this.target, (Boolean) obj);
            case 2:
                return AddNoteDialogFragment.initialiseFromArguments$lambda$7((AddNoteDialogFragment) this.target, (AddNoteArguments) obj);
            case 3:
                return AddNoteFragment.initialiseFromArguments$lambda$8((AddNoteFragment) this.target, (AddNoteArguments) obj);
            case 4:
                return DeleteNoteConfirmationBottomSheet.dismissOnCancel$lambda$0((DeleteNoteConfirmationBottomSheet) this.target, (View) obj);
            default:
                return JournalSearchFragment.logAndInvokeNavigation$lambda$0((JournalSearchViewModel) this.target, (Function0) obj);
        }
    }
}
