package com.briralin.app.feature.feed.activity;

import android.view.View;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

// Function1 wrapping two bodies: the fragment's error retry click and the view model's image preload launch.
public final class FeedActivityCallback implements Function1 {

    // 0: error retry click; 1: VM image preload launch.
    public final int selector;
    /**
     * A FeedActivityFragment for selector 0 and a FeedActivityViewModel otherwise. A mismatched
     * pair throws ClassCastException in invoke.
     */
    public final Object target;

    public FeedActivityCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0:
                return FeedActivityFragment.onErrorRetryClicked((FeedActivityFragment) target, (View) o);
            // Any selector other than 0 takes this branch.
            default:
                return FeedActivityViewModel.launchImagePreload((FeedActivityViewModel) target, (Collection) o);
        }
    }
}
