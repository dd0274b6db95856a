/*
 * Binds a BibleFragment to a one-argument callback. The stored id decides which static handler
 * receives the fragment plus the argument, and the argument is cast to that handler's type.
 */
package com.briralin.app.feature.bible.fragments;

import android.view.View;

import com.briralin.domain.model.bible.BibleVersion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BibleFragmentValueHandler implements Function1 {
    public final int functionId;
    public final BibleFragment $receiver;

    public BibleFragmentValueHandler(BibleFragment bibleFragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = bibleFragment;
    }

    // Dispatches to the lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Argument types differ per id: a Function0 for 0, a BibleVersion for 1, a Boolean for 2,
        // and a View for every other id.
        switch (functionId) {
            case 0:
                return BibleFragment.runAction(this.$receiver, (Function0) obj);
            case 1:
                return BibleFragment.onBibleVersionChanged(this.$receiver, (BibleVersion) obj);
            case 2:
                // A null Boolean passes this cast and reaches onFlagChanged as null.
                return BibleFragment.onFlagChanged(this.$receiver, (Boolean) obj);
            default:
                return BibleFragment.onBibleSearchClicked(this.$receiver, (View) obj);
        }
    }
}
