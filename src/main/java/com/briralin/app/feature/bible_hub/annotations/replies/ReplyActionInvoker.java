/*
 * Wraps a reply view holder and one reply as a no-argument Kotlin function, so one class can serve
 * as either of two reply callbacks, with the stored kind deciding which holder method runs on
 * invoke().
 */
package com.briralin.app.feature.bible_hub.annotations.replies;

import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply;

import kotlin.jvm.functions.Function0;

public final class ReplyActionInvoker implements Function0 {
    // Selects which view holder callback invoke() runs.
    public final int kind;
    public final BibleHubAnnotationCommentReplyViewHolder holder;
    public final BibleAnnotationCommentReply reply;

    public ReplyActionInvoker(BibleHubAnnotationCommentReplyViewHolder holder, BibleAnnotationCommentReply reply, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BibleHubAnnotationCommentReplyViewHolder.onMoreIconClicked(this.holder, this.reply);
            // Any kind other than 0, not just 1, falls through to the like handler.
            default:
                return BibleHubAnnotationCommentReplyViewHolder.onLikeClicked(this.holder, this.reply);
        }
    }
}
