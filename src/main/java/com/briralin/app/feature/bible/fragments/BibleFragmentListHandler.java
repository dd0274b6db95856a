/*
 * Supplies a one-argument callback for two fragment types. The id chosen at construction
 * determines both how the stored fragment is downcast and how the incoming value is cast.
 */
package com.briralin.app.feature.bible.fragments;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BibleFragmentListHandler implements Function1 {
    public final int functionId;
    public final Fragment $receiver;

    public BibleFragmentListHandler(Fragment fragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = fragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        switch (functionId) {
            case 0:
                // Id 0 expects a BibleVersionBottomSheetDialog receiver and a List. Every other id
                // expects a TestamentFragment receiver and a Boolean, so both casts must match.
                return BibleVersionBottomSheetDialog.onListChanged((BibleVersionBottomSheetDialog) this.$receiver, (List) obj);
            default:
                return TestamentFragment.onFlagChanged((TestamentFragment) this.$receiver, (Boolean) obj);
        }
    }
}
