/*
 * Dispatches observed values to PrayerTopicTitlesBottomSheetDialog handlers for retry, loaded
 * topic pages and loading state; a given instance always calls the same handler because the index
 * is final.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerTopicTitlesHandler implements Function1 {
    public final int caseIndex;
    public final PrayerTopicTitlesBottomSheetDialog dialog;

    public PrayerTopicTitlesHandler(PrayerTopicTitlesBottomSheetDialog prayerTopicTitlesBottomSheetDialog, int i) {
        this.caseIndex = i;
        this.dialog = prayerTopicTitlesBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 casts to Function0, 1 to PagingData, any other to Boolean; a value of the wrong
        // type throws ClassCastException here.
        switch (this.caseIndex) {
            case 0:
                return PrayerTopicTitlesBottomSheetDialog.onRetryAction(this.dialog, (Function0) value);
            case 1:
                return PrayerTopicTitlesBottomSheetDialog.onTopicsLoaded(this.dialog, (PagingData) value);
            default:
                return PrayerTopicTitlesBottomSheetDialog.onLoadingChanged(this.dialog, (Boolean) value);
        }
    }
}
