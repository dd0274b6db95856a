/*
 * Provides the adapter of one of two screens, holding a plain Fragment and casting by index: 0 for
 * PrayerTopicTitlesBottomSheetDialog, anything else for PredefinedPrayerTopicsFragment.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class PrayerTopicTitlesSupplier implements Function0 {
    public final int caseIndex;
    public final Fragment fragment;

    public PrayerTopicTitlesSupplier(Fragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The cast is checked only when invoke runs, so a mismatched fragment and index fails
        // late.
        switch (this.caseIndex) {
            case 0:
                return PrayerTopicTitlesBottomSheetDialog.provideAdapter((PrayerTopicTitlesBottomSheetDialog) this.fragment);
            default:
                return PredefinedPrayerTopicsFragment.provideAdapter((PredefinedPrayerTopicsFragment) this.fragment);
        }
    }
}
