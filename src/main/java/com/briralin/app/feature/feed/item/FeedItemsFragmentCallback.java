package com.briralin.app.feature.feed.item;

import android.content.Context;
import android.view.View;

import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup;

import kotlin.jvm.functions.Function1;

// Function1 wrapping four FeedItemsFragment bodies: onCoachMarkDismissed, onRetryClicked,
// createAddFeedItemCoachMarkPopup (Context param), and onAddFeedItemClicked. Each forwards the
// fragment and the single typed param.
public final class FeedItemsFragmentCallback implements Function1 {

    // 0: onCoachMarkDismissed; 1: onRetryClicked; 2: createAddFeedItemCoachMarkPopup; 3: onAddFeedItemClicked.
    public final int selector;
    /**
     * Captured at construction and passed as the first argument in every case.
     */
    public final FeedItemsFragment fragment;

    public FeedItemsFragmentCallback(FeedItemsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument type depends on the selector: CoachMarkPopup for 0, Context for 2, and View
        // for 1 and for 3 or above. A mismatch throws ClassCastException.
        switch (selector) {
            case 0:
                return FeedItemsFragment.onCoachMarkDismissed(fragment, (CoachMarkPopup) o);
            case 1:
                return FeedItemsFragment.onRetryClicked(fragment, (View) o);
            case 2:
                return FeedItemsFragment.createAddFeedItemCoachMarkPopup(fragment, (Context) o);
            default:
                return FeedItemsFragment.onAddFeedItemClicked(fragment, (View) o);
        }
    }
}
