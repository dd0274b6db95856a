/*
 * Forwards observed values to PrivatePrayerDetailsFragment: screen arguments, the loading flag or
 * paged notes, selected by the fixed index.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import androidx.paging.PagingData;

import com.briralin.model.arguments.prayer.PrivatePrayerDetailsArguments;

import kotlin.jvm.functions.Function1;

public final class PrivatePrayerDetailsHandler implements Function1 {
    public final int caseIndex;
    public final PrivatePrayerDetailsFragment fragment;

    public PrivatePrayerDetailsHandler(PrivatePrayerDetailsFragment privatePrayerDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayerDetailsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayerDetailsFragment.onArgumentsReceived(this.fragment, (PrivatePrayerDetailsArguments) value);
            case 1:
                // This handler unboxes the Boolean, so a null value throws NullPointerException
                // instead of reaching the fragment.
                return PrivatePrayerDetailsFragment.onLoadingChanged(this.fragment, ((Boolean) value).booleanValue());
            default:
                // Any index other than 0 and 1 treats the value as PagingData.
                return PrivatePrayerDetailsFragment.onNotesLoaded(this.fragment, (PagingData) value);
        }
    }
}
