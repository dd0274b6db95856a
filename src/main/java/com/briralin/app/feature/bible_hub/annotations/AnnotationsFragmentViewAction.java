package com.briralin.app.feature.bible_hub.annotations;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Turns a BibleHubAnnotationsFragment into a one-argument function for view clicks. The id from
 * the constructor picks the submit, Joybox-toggle or remove-image helper, and the incoming
 * argument is cast to View before being passed along.
 */
public final class AnnotationsFragmentViewAction implements Function1 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationsFragment fragment;

    public AnnotationsFragmentViewAction(BibleHubAnnotationsFragment bibleHubAnnotationsFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException here. Any id other than 0 or 1 runs
        // onRemoveImageClick$lambda$15.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationsFragment.onSubmitClick$lambda$13$lambda$12(this.fragment, (View) obj);
            case 1:
                return BibleHubAnnotationsFragment.onToggleJoyboxClick$lambda$2(this.fragment, (View) obj);
            default:
                return BibleHubAnnotationsFragment.onRemoveImageClick$lambda$15(this.fragment, (View) obj);
        }
    }
}
