/*
 * Routes observed values into PrayerNotesFragment: a retry action, a page of notes, or the loading
 * flag, chosen by the index fixed at construction.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerNotesFragmentHandler implements Function1 {
    public final int caseIndex;
    public final PrayerNotesFragment fragment;

    public PrayerNotesFragmentHandler(PrayerNotesFragment prayerNotesFragment, int i) {
        this.caseIndex = i;
        this.fragment = prayerNotesFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a Function0 and 1 PagingData; all other indexes treat the value as a
        // Boolean loading state.
        switch (this.caseIndex) {
            case 0:
                return PrayerNotesFragment.onRetryAction(this.fragment, (Function0) value);
            case 1:
                return PrayerNotesFragment.onNotesLoaded(this.fragment, (PagingData) value);
            default:
                return PrayerNotesFragment.onLoadingChanged(this.fragment, (Boolean) value);
        }
    }
}
