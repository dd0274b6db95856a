/*
 * Binds a BibleSearchFragment to a one-argument callback. The construction-time id chooses one of
 * five static handlers and casts the incoming value to the type that handler takes, returning its
 * result.
 */
package com.briralin.app.feature.bible.fragments;

import androidx.paging.PagingData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BibleSearchFragmentValueHandler implements Function1 {
    public final int functionId;
    public final BibleSearchFragment $receiver;

    public BibleSearchFragmentValueHandler(BibleSearchFragment bibleSearchFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleSearchFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Argument types per id are Function0 for 0, PagingData for 1, List for 2, and Boolean for
        // 3 and for every other id.
        switch (functionId) {
            case 0:
                return BibleSearchFragment.runNavigationAction(this.$receiver, (Function0) obj);
            case 1:
                // PagingData is cast as a raw type, so the item type is not checked here.
                return BibleSearchFragment.onPagingDataChanged(this.$receiver, (PagingData) obj);
            case 2:
                return BibleSearchFragment.onListChanged(this.$receiver, (List) obj);
            case 3:
                // Ids 3 and 4 both take a Boolean but reach different handlers. A null value
                // passes the cast unchanged.
                return BibleSearchFragment.onFirstFlagChanged(this.$receiver, (Boolean) obj);
            default:
                return BibleSearchFragment.onSecondFlagChanged(this.$receiver, (Boolean) obj);
        }
    }
}
