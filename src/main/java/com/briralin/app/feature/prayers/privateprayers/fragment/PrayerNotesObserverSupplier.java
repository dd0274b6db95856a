/*
 * Serves PrayerNotesBottomSheetDialog with either a retry callback or its adapter, depending on
 * the index set at construction.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class PrayerNotesObserverSupplier implements Function0 {
    public final int caseIndex;
    public final PrayerNotesBottomSheetDialog dialog;

    public PrayerNotesObserverSupplier(PrayerNotesBottomSheetDialog prayerNotesBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = prayerNotesBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 delegates to PrayerNotesBottomSheetDialog$initObservers$6$1.retry; every
                // other index returns the dialog's adapter.
                return PrayerNotesBottomSheetDialog$initObservers$6$1.retry(this.dialog);
            default:
                return PrayerNotesBottomSheetDialog.provideAdapter(this.dialog);
        }
    }
}
