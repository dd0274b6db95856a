/*
 * Binds a BibleReadingChapterFragment to a one-argument callback. The construction-time id selects
 * one of nine static handlers and fixes the type the argument is cast to: Context, Map, Boolean,
 * String, Function0 or BibleChapter.
 */
package com.briralin.app.feature.bible.fragments;

import android.content.Context;

import com.briralin.model.bible.BibleChapter;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BibleReadingChapterValueHandler implements Function1 {
    public final int functionId;
    public final BibleReadingChapterFragment $receiver;

    public BibleReadingChapterValueHandler(BibleReadingChapterFragment bibleReadingChapterFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleReadingChapterFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Several ids share an argument type but reach different handlers: 0 and 7 both take a
        // Context, 1 and 2 both take a Map, and 3 and 4 both take a Boolean. The id, not the
        // value, decides which handler runs.
        switch (functionId) {
            case 0:
                return BibleReadingChapterFragment.onFirstContextReady(this.$receiver, (Context) obj);
            case 1:
                // The Map is cast as a raw type, so key and value types are not checked at this
                // point.
                return BibleReadingChapterFragment.onFirstMapChanged(this.$receiver, (Map) obj);
            case 2:
                return BibleReadingChapterFragment.onSecondMapChanged(this.$receiver, (Map) obj);
            case 3:
                // A null argument survives the Boolean cast and reaches the handler as null.
                return BibleReadingChapterFragment.onFirstFlagChanged(this.$receiver, (Boolean) obj);
            case 4:
                return BibleReadingChapterFragment.onSecondFlagChanged(this.$receiver, (Boolean) obj);
            case 5:
                return BibleReadingChapterFragment.onTextChanged(this.$receiver, (String) obj);
            case 6:
                // The Function0 is passed to navigateWithLogging as given. This callback does not
                // invoke it itself.
                return BibleReadingChapterFragment.navigateWithLogging(this.$receiver, (Function0) obj);
            case 7:
                return BibleReadingChapterFragment.onSecondContextReady(this.$receiver, (Context) obj);
            default:
                // Id 8 and any id not listed above end up here with a BibleChapter argument.
                return BibleReadingChapterFragment.onChapterChanged(this.$receiver, (BibleChapter) obj);
        }
    }
}
