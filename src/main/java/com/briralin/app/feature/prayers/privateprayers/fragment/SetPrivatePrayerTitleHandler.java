/*
 * Adapts one-argument callbacks to SetPrivatePrayerTitleBottomSheetDialog for title text, loading
 * state and prayer arguments; the constructor index chooses which handler every call of this
 * instance reaches.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import com.briralin.model.arguments.prayer.PrayerArguments;

import kotlin.jvm.functions.Function1;

public final class SetPrivatePrayerTitleHandler implements Function1 {
    public final int caseIndex;
    public final SetPrivatePrayerTitleBottomSheetDialog dialog;

    public SetPrivatePrayerTitleHandler(SetPrivatePrayerTitleBottomSheetDialog setPrivatePrayerTitleBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = setPrivatePrayerTitleBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 casts to String and 1 to Boolean; 2 and any other index treat the value as
        // PrayerArguments, so a wrong pairing throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return SetPrivatePrayerTitleBottomSheetDialog.onTitleChanged(this.dialog, (String) value);
            case 1:
                return SetPrivatePrayerTitleBottomSheetDialog.onLoadingChanged(this.dialog, (Boolean) value);
            default:
                return SetPrivatePrayerTitleBottomSheetDialog.onPrayerArgumentsReceived(this.dialog, (PrayerArguments) value);
        }
    }
}
