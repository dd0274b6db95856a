/*
 * Wraps a BibleJourneyContentFragment as a no-argument Kotlin function: each call forwards to one
 * of two static helpers of that fragment, chosen by the int given at construction.
 */
package com.briralin.app.feature.dailyworship.bible_journey;

import kotlin.jvm.functions.Function0;

// Runs one of several lambda bodies, picked by switching_field.
public final class BibleJourneyContentInvoker implements Function0 {
    public final int switching_field;
    public final BibleJourneyContentFragment fragment;

    public BibleJourneyContentInvoker(BibleJourneyContentFragment bibleJourneyContentFragment, int i) {
        this.switching_field = i;
        this.fragment = bibleJourneyContentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the passages-adapter helper; 1, -3 or any other value falls to the
        // default branch.
        switch (this.switching_field) {
            case 0:
                return BibleJourneyContentFragment.createPassagesAdapter$lambda$8(this.fragment);
            default:
                return BibleJourneyContentFragment.bibleJourneyEmptyStateContent$lambda$2(this.fragment);
        }
    }
}
