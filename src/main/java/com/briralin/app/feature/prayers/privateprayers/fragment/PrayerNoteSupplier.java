/*
 * Defers fetching the arguments or the view model of PrayerNoteBottomSheetDialog until invoke,
 * with the constructor index selecting which.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class PrayerNoteSupplier implements Function0 {
    public final int caseIndex;
    public final PrayerNoteBottomSheetDialog dialog;

    public PrayerNoteSupplier(PrayerNoteBottomSheetDialog prayerNoteBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = prayerNoteBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // 0 means arguments; every other index means the view model.
        switch (this.caseIndex) {
            case 0:
                return PrayerNoteBottomSheetDialog.provideArguments(this.dialog);
            default:
                return PrayerNoteBottomSheetDialog.provideViewModel(this.dialog);
        }
    }
}
