/*
 * Connects fragment-result callbacks, a request key and a Bundle, to PrivatePrayerDetailsFragment:
 * note results for index 0, title results for every other index.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class PrivatePrayerDetailsBundleCallback implements Function2 {
    public final int caseIndex;
    public final PrivatePrayerDetailsFragment fragment;

    public PrivatePrayerDetailsBundleCallback(PrivatePrayerDetailsFragment privatePrayerDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayerDetailsFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        switch (this.caseIndex) {
            case 0:
                // Both arguments are cast, so the key must be a String and the result a Bundle, or
                // ClassCastException follows.
                return PrivatePrayerDetailsFragment.onNoteResult(this.fragment, (String) requestKey, (Bundle) result);
            default:
                return PrivatePrayerDetailsFragment.onTitleResult(this.fragment, (String) requestKey, (Bundle) result);
        }
    }
}
