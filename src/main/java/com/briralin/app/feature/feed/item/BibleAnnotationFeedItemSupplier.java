/*
 * Captures a view holder and an annotation so that invoke can later call one of three static
 * dispatch helpers with both values. Each instance serves one action, fixed by selector at
 * construction.
 */
package com.briralin.app.feature.feed.item;

import kotlin.jvm.functions.Function0;

// Function0 for the three click dispatch callbacks of BibleAnnotationFeedItemViewHolder
// (dispatchFeedItemClick, dispatchLikeClick, dispatchReplyClick); each forwards the captured
// holder and annotation.
public final class BibleAnnotationFeedItemSupplier implements Function0 {

    public final int selector;
    public final BibleAnnotationFeedItemViewHolder holder;
    /**
     * invoke passes the annotation captured here, not whatever the holder shows at the moment
     * invoke runs.
     */
    public final FeedItemWithExtras.BibleAnnotation annotation;

    public BibleAnnotationFeedItemSupplier(
        BibleAnnotationFeedItemViewHolder holder,
        FeedItemWithExtras.BibleAnnotation annotation,
        int selector
    ) {
        this.selector = selector;
        this.holder = holder;
        this.annotation = annotation;
    }

    @Override
    public final Object invoke() {
        // 0 dispatches the item click, 1 the like click, and any other value the reply click.
        switch (selector) {
            case 0:
                return BibleAnnotationFeedItemViewHolder.dispatchFeedItemClick(holder, annotation);
            case 1:
                return BibleAnnotationFeedItemViewHolder.dispatchLikeClick(holder, annotation);
            default:
                return BibleAnnotationFeedItemViewHolder.dispatchReplyClick(holder, annotation);
        }
    }
}
