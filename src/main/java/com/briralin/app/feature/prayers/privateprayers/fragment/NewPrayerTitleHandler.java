/*
 * Adapts one-argument callbacks to NewPrayerTitleBottomSheetDialog: the index set at construction
 * decides whether the value is treated as the dialog's arguments or as a retry action.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import com.briralin.model.arguments.prayer.NewPrayerTitleArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewPrayerTitleHandler implements Function1 {
    public final int caseIndex;
    public final NewPrayerTitleBottomSheetDialog dialog;

    public NewPrayerTitleHandler(NewPrayerTitleBottomSheetDialog newPrayerTitleBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = newPrayerTitleBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                // The cast ties the index to the value type: a non-null value other than
                // NewPrayerTitleArguments throws ClassCastException here.
                return NewPrayerTitleBottomSheetDialog.onArgumentsReceived(this.dialog, (NewPrayerTitleArguments) value);
            default:
                return NewPrayerTitleBottomSheetDialog.onRetryAction(this.dialog, (Function0) value);
        }
    }
}
