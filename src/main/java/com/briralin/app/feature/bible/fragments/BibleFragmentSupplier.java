/*
 * Binds a BibleFragment to a no-argument supplier. The construction-time id selects one of four
 * static callbacks that take the fragment, and the callback's result is returned unchanged.
 */
package com.briralin.app.feature.bible.fragments;

import kotlin.jvm.functions.Function0;

public final class BibleFragmentSupplier implements Function0 {
    public final int functionId;
    public final BibleFragment $receiver;

    public BibleFragmentSupplier(BibleFragment bibleFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke() {
        // Ids 0 to 2 choose the first three callbacks. Every other id, including negatives, runs
        // the fourth.
        switch (functionId) {
            case 0:
                return BibleFragment.onFirstCallback(this.$receiver);
            case 1:
                return BibleFragment.onSecondCallback(this.$receiver);
            case 2:
                return BibleFragment.onThirdCallback(this.$receiver);
            default:
                return BibleFragment.onFourthCallback(this.$receiver);
        }
    }
}
