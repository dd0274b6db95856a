/*
 * Feeds observed values into PrayerNotesBottomSheetDialog: retry actions, paged notes, the loaded
 * prayer, the loading flag and the screen arguments all arrive through the same Function1 shape,
 * and the constructor index picks the handler.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import androidx.paging.PagingData;

import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments;
import com.briralin.model.prayers.PrivatePrayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerNotesBottomSheetHandler implements Function1 {
    public final int caseIndex;
    public final PrayerNotesBottomSheetDialog dialog;

    public PrayerNotesBottomSheetHandler(PrayerNotesBottomSheetDialog prayerNotesBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = prayerNotesBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object value) {
        // Each index fixes the expected value type: 0 a Function0, 1 PagingData, 2 PrivatePrayer,
        // 3 Boolean; 4 and every index outside 0 to 3 are treated as arguments.
        switch (this.caseIndex) {
            case 0:
                return PrayerNotesBottomSheetDialog.onRetryAction(this.dialog, (Function0) value);
            case 1:
                return PrayerNotesBottomSheetDialog.onNotesLoaded(this.dialog, (PagingData) value);
            case 2:
                return PrayerNotesBottomSheetDialog.onPrayerLoaded(this.dialog, (PrivatePrayer) value);
            case 3:
                return PrayerNotesBottomSheetDialog.onLoadingChanged(this.dialog, (Boolean) value);
            default:
                return PrayerNotesBottomSheetDialog.onArgumentsReceived(this.dialog, (PrayerNotesBottomSheetArguments) value);
        }
    }
}
