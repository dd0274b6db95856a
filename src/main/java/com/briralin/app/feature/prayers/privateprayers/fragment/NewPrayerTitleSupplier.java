/*
 * Supplies the arguments or the adapter of NewPrayerTitleBottomSheetDialog, choosing by the
 * constructor index; only the dialog is held, so the lookup happens at invoke time, not at
 * construction.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class NewPrayerTitleSupplier implements Function0 {
    public final int caseIndex;
    public final NewPrayerTitleBottomSheetDialog dialog;

    public NewPrayerTitleSupplier(NewPrayerTitleBottomSheetDialog newPrayerTitleBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = newPrayerTitleBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the arguments; all others return the adapter.
        switch (this.caseIndex) {
            case 0:
                return NewPrayerTitleBottomSheetDialog.provideArguments(this.dialog);
            default:
                return NewPrayerTitleBottomSheetDialog.provideAdapter(this.dialog);
        }
    }
}
