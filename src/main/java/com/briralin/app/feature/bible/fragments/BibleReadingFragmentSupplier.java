/*
 * Binds a BibleReadingFragment to a no-argument supplier. The id fixed at construction picks one
 * of three static callbacks, each given the fragment, and returns that callback's result.
 */
package com.briralin.app.feature.bible.fragments;

import kotlin.jvm.functions.Function0;

public final class BibleReadingFragmentSupplier implements Function0 {
    public final int functionId;
    public final BibleReadingFragment $receiver;

    public BibleReadingFragmentSupplier(BibleReadingFragment bibleReadingFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleReadingFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke() {
        // Id 0 selects the first callback and id 1 the second. Any other id runs the third.
        switch (functionId) {
            case 0:
                return BibleReadingFragment.onFirstCallback(this.$receiver);
            case 1:
                return BibleReadingFragment.onSecondCallback(this.$receiver);
            default:
                return BibleReadingFragment.onThirdCallback(this.$receiver);
        }
    }
}
