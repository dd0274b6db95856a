package com.briralin.app.feature.bible_hub.annotations.comments;

import com.briralin.domain.model.bible_hub.BibleAnnotationComment;

import kotlin.jvm.functions.Function0;

/**
 * Holds a BibleHubAnnotationCommentViewHolder and the BibleAnnotationComment it shows, so each
 * click on that comment row can run later as a no-argument function. The id from the constructor
 * chooses the comment, more-icon, like or reply handler. Each handler receives the stored holder
 * and comment.
 */
public final class AnnotationCommentViewHolderAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationCommentViewHolder holder;
    public final BibleAnnotationComment comment;

    public AnnotationCommentViewHolderAction(BibleHubAnnotationCommentViewHolder bibleHubAnnotationCommentViewHolder, BibleAnnotationComment bibleAnnotationComment, int i) {
        this.actionId = i;
        this.holder = bibleHubAnnotationCommentViewHolder;
        this.comment = bibleAnnotationComment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 are explicit; 3 and any other value run invokeReplyClick$lambda$4.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationCommentViewHolder.invokeClickComment$lambda$0(this.holder, this.comment);
            case 1:
                return BibleHubAnnotationCommentViewHolder.invokeClickMoreIcon$lambda$5(this.holder, this.comment);
            case 2:
                return BibleHubAnnotationCommentViewHolder.invokeClickLike$lambda$2(this.holder, this.comment);
            default:
                return BibleHubAnnotationCommentViewHolder.invokeReplyClick$lambda$4(this.holder, this.comment);
        }
    }
}
