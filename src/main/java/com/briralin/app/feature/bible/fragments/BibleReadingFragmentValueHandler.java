/*
 * Binds a BibleReadingFragment to a one-argument callback. The id given at construction selects
 * one of three static handlers and the type the incoming value is cast to before the call.
 */
package com.briralin.app.feature.bible.fragments;

import com.briralin.model.arguments.bible.BibleReadingArguments;
import com.briralin.model.bible.BibleChapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BibleReadingFragmentValueHandler implements Function1 {
    public final int functionId;
    public final BibleReadingFragment $receiver;

    public BibleReadingFragmentValueHandler(BibleReadingFragment bibleReadingFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleReadingFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects BibleReadingArguments and id 1 a List. Other ids expect a BibleChapter.
        switch (functionId) {
            case 0:
                return BibleReadingFragment.onArgumentsChanged(this.$receiver, (BibleReadingArguments) obj);
            case 1:
                return BibleReadingFragment.onListChanged(this.$receiver, (List) obj);
            default:
                // This is the fallback for every id other than 0 and 1. An argument that is not a
                // BibleChapter throws ClassCastException here.
                return BibleReadingFragment.onChapterTitleChanged(this.$receiver, (BibleChapter) obj);
        }
    }
}
