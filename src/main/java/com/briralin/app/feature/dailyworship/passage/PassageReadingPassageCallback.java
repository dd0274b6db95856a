/*
 * Binds a Passage and a fragment into a one-argument callback that receives the tapped View.
 * Depending on the variant, it forwards all three to the passage reference or copy handler of
 * PassageReadingFragment.
 */
package com.briralin.app.feature.dailyworship.passage;

import android.view.View;

import com.briralin.model.dailyworship.Passage;

import kotlin.jvm.functions.Function1;

public final class PassageReadingPassageCallback implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final PassageReadingFragment fragment;
    /**
     * Fixed at construction, so every invocation acts on this same Passage whichever view is
     * passed.
     */
    public final Passage passage;

    public PassageReadingPassageCallback(PassageReadingFragment passageReadingFragment, Passage passage, int i) {
        this.variant = i;
        this.fragment = passageReadingFragment;
        this.passage = passage;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 opens the reference handler, and any other value runs the copy handler.
        switch (this.variant) {
            case 0:
                Passage passage = this.passage;
                View view = (View) obj;
                return PassageReadingFragment.onPassageReferenceClicked(this.fragment, passage, view);
            default:
                Passage passage2 = this.passage;
                View view2 = (View) obj;
                return PassageReadingFragment.onPassageCopyClicked(this.fragment, passage2, view2);
        }
    }
}
