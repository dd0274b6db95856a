/*
 * Routes observed values into PrivatePrayersFragment: a retry action, a page of prayers or the
 * loading state, based on the index given at construction.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import androidx.paging.PagingData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivatePrayersHandler implements Function1 {
    public final int caseIndex;
    public final PrivatePrayersFragment fragment;

    public PrivatePrayersHandler(PrivatePrayersFragment privatePrayersFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayersFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 casts to Function0 and 1 to PagingData; all remaining indexes are treated as the
        // Boolean loading flag.
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayersFragment.onRetryAction(this.fragment, (Function0) value);
            case 1:
                return PrivatePrayersFragment.onPrayersLoaded(this.fragment, (PagingData) value);
            default:
                return PrivatePrayersFragment.onLoadingChanged(this.fragment, (Boolean) value);
        }
    }
}
