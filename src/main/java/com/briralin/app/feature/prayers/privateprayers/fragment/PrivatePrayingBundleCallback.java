/*
 * Passes fragment results, key and Bundle, to PrivatePrayingFragment; index 0 handles title
 * results and every other index note results.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class PrivatePrayingBundleCallback implements Function2 {
    public final int caseIndex;
    public final PrivatePrayingFragment fragment;

    public PrivatePrayingBundleCallback(PrivatePrayingFragment privatePrayingFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayingFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        // The order is the reverse of PrivatePrayerDetailsBundleCallback, where index 0 means
        // notes, so indexes are not interchangeable between the two classes.
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayingFragment.onTitleResult(this.fragment, (String) requestKey, (Bundle) result);
            default:
                return PrivatePrayingFragment.onNoteResult(this.fragment, (String) requestKey, (Bundle) result);
        }
    }
}
