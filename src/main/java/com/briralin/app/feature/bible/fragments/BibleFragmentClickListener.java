/*
 * Acts as a single View.OnClickListener shared by two fragment types. The construction-time id
 * picks the static click handler, and the stored fragment is downcast to the class that handler
 * expects.
 */
package com.briralin.app.feature.bible.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class BibleFragmentClickListener implements View.OnClickListener {
    public final int functionId;
    /**
     * Ids 0 and 1 require a BibleReadingFragment, and every other id requires a
     * BibleSearchFragment. A mismatched pairing compiles but throws ClassCastException on the
     * first click.
     */
    public final Fragment $receiver;

    public BibleFragmentClickListener(Fragment fragment, int functionId) {
        this.functionId = functionId;
        this.$receiver = fragment;
    }

    // Dispatches to the click handler selected by functionId.
    @Override
    public final void onClick(View view) {
        // Each case returns immediately, so exactly one handler runs per click.
        switch (functionId) {
            case 0:
                BibleReadingFragment.onFirstViewClicked((BibleReadingFragment) this.$receiver, view);
                return;
            case 1:
                BibleReadingFragment.onSecondViewClicked((BibleReadingFragment) this.$receiver, view);
                return;
            default:
                BibleSearchFragment.onViewClicked((BibleSearchFragment) this.$receiver, view);
                return;
        }
    }
}
