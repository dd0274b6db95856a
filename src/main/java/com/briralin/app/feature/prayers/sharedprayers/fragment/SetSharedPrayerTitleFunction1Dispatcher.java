/*
 * Serves three SetSharedPrayerTitleBottomSheetDialog callbacks through one Function1 type. invoke
 * casts the incoming value to a Throwable, a SharedPrayer or PrayerArguments, according to the id
 * fixed at construction. It returns whatever the dialog's static handler returns.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.briralin.model.arguments.prayer.PrayerArguments;
import com.briralin.model.prayers.SharedPrayer;

import kotlin.jvm.functions.Function1;

/* Invokes the one-argument lambda selected by lambdaId on the captured dialog. */
public final class SetSharedPrayerTitleFunction1Dispatcher implements Function1 {
    public final int lambdaId;
    public final SetSharedPrayerTitleBottomSheetDialog dialog;

    public SetSharedPrayerTitleFunction1Dispatcher(SetSharedPrayerTitleBottomSheetDialog setSharedPrayerTitleBottomSheetDialog, int i) {
        this.lambdaId = i;
        this.dialog = setSharedPrayerTitleBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the call, so a mismatched value for the given id fails with
        // ClassCastException before the handler runs.
        switch (this.lambdaId) {
            case 0:
                return SetSharedPrayerTitleBottomSheetDialog.observeData$lambda$12$lambda$3(this.dialog, (Throwable) obj);
            case 1:
                return SetSharedPrayerTitleBottomSheetDialog.observeData$lambda$12$lambda$2(this.dialog, (SharedPrayer) obj);
            // Any id other than 0 or 1 is treated as the PrayerArguments case.
            default:
                return SetSharedPrayerTitleBottomSheetDialog.observeData$lambda$12$lambda$1(this.dialog, (PrayerArguments) obj);
        }
    }
}
