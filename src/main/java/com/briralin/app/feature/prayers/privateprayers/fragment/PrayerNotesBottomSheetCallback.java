/*
 * Bridges a request key and result Bundle callback to a result handler on one of two bottom-sheet
 * dialogs. The field is typed as BottomSheetDialogFragment so one class can serve both, and the
 * index decides which concrete dialog it is cast to.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function2;

public final class PrayerNotesBottomSheetCallback implements Function2 {
    public final int caseIndex;
    public final BottomSheetDialogFragment fragment;

    public PrayerNotesBottomSheetCallback(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        switch (this.caseIndex) {
            case 0:
                // Indexes 0 and 1 require a PrayerNotesBottomSheetDialog and any other index a
                // PrayerTopicsBottomSheetDialog; a mismatched fragment throws ClassCastException
                // at invoke, not at construction.
                return PrayerNotesBottomSheetDialog.onNoteResult((PrayerNotesBottomSheetDialog) this.fragment, (String) requestKey, (Bundle) result);
            case 1:
                return PrayerNotesBottomSheetDialog.onTopicResult((PrayerNotesBottomSheetDialog) this.fragment, (String) requestKey, (Bundle) result);
            default:
                return PrayerTopicsBottomSheetDialog.onTopicResult((PrayerTopicsBottomSheetDialog) this.fragment, (String) requestKey, (Bundle) result);
        }
    }
}
