/*
 * Binds a BibleReadingChapterFragment to a no-argument supplier. The construction-time id chooses
 * one of seven static callbacks, and each receives the stored fragment.
 */
package com.briralin.app.feature.bible.fragments;

import kotlin.jvm.functions.Function0;

public final class BibleReadingChapterSupplier implements Function0 {
    public final int functionId;
    public final BibleReadingChapterFragment $receiver;

    public BibleReadingChapterSupplier(BibleReadingChapterFragment bibleReadingChapterFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleReadingChapterFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke() {
        switch (functionId) {
            case 0:
                // Ids 0 and 1 call statics on BibleReadingChapterFragment$onVerseClick$1 rather
                // than on the fragment class itself, although both are still passed the fragment.
                return BibleReadingChapterFragment$onVerseClick$1.onFirstVerseAction(this.$receiver);
            case 1:
                return BibleReadingChapterFragment$onVerseClick$1.onSecondVerseAction(this.$receiver);
            case 2:
                return BibleReadingChapterFragment.onFirstCallback(this.$receiver);
            case 3:
                return BibleReadingChapterFragment.onSecondCallback(this.$receiver);
            case 4:
                return BibleReadingChapterFragment.onThirdCallback(this.$receiver);
            case 5:
                return BibleReadingChapterFragment.onFourthCallback(this.$receiver);
            default:
                // Ids 2 to 5 select the first four fragment callbacks. Id 6 and every other
                // unlisted id select the fifth.
                return BibleReadingChapterFragment.onFifthCallback(this.$receiver);
        }
    }
}
