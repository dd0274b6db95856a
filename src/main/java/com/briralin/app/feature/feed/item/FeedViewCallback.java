package com.briralin.app.feature.feed.item;

import android.view.View;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function1 wrapping three bodies: FeedBibleAnnotationView root click, FeedItemReplyView root
// click, and the VM image preload launch into preloadCollectionImages.
public final class FeedViewCallback implements Function1 {

    // 0: BibleAnnotation root click; 1: Reply root click; 2: VM image preload launch.
    public final int selector;
    /**
     * A Function0 click action for selectors 0 and 1, and a PagedFeedItemsViewModel for anything
     * else. The wrong pairing fails the cast.
     */
    public final Object target;

    public FeedViewCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0:
                // The view comes first and the captured action second, unlike the view-model case.
                return FeedBibleAnnotationView.onRootClick((View) o, (Function0) target);
            case 1:
                return FeedItemReplyView.dispatchRootClick((View) o, (Function0) target);
            default:
                return PagedFeedItemsViewModel.preloadCollectionImages(
                    (PagedFeedItemsViewModel) target, (Collection) o);
        }
    }
}
