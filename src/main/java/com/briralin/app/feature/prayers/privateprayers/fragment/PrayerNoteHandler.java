/*
 * Dispatches one incoming value to a PrayerNoteBottomSheetDialog handler for arguments, edited
 * note text or a saved note; the constructor index fixes which handler runs and so which type the
 * value must have.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import com.briralin.model.arguments.prayer.PrayerNoteArguments;
import com.briralin.model.prayers.PrayerNote;

import kotlin.jvm.functions.Function1;

public final class PrayerNoteHandler implements Function1 {
    public final int caseIndex;
    public final PrayerNoteBottomSheetDialog dialog;

    public PrayerNoteHandler(PrayerNoteBottomSheetDialog prayerNoteBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = prayerNoteBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return PrayerNoteBottomSheetDialog.onArgumentsReceived(this.dialog, (PrayerNoteArguments) value);
            case 1:
                // Index 1 expects the current text as a String; 2, larger and negative indexes
                // treat the value as a PrayerNote.
                return PrayerNoteBottomSheetDialog.onNoteTextChanged(this.dialog, (String) value);
            default:
                return PrayerNoteBottomSheetDialog.onNoteSaved(this.dialog, (PrayerNote) value);
        }
    }
}
