package com.briralin.app.feature.bible_hub.annotations.comments;

import com.briralin.domain.model.bible_hub.BibleAnnotationComment;

import kotlin.jvm.functions.Function0;

/**
 * Captures a BibleHubAnnotationCommentDetailFragment and one BibleAnnotationComment, so that a
 * comment action can run later as a no-argument function. The id set at construction selects the
 * report-from-more-icon, flag-confirmed, delete-confirmed or confirm-delete helper. Each of them
 * receives the same fragment and comment.
 */
public final class AnnotationCommentDetailAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationCommentDetailFragment fragment;
    public final BibleAnnotationComment comment;

    public AnnotationCommentDetailAction(BibleHubAnnotationCommentDetailFragment bibleHubAnnotationCommentDetailFragment, BibleAnnotationComment bibleAnnotationComment, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationCommentDetailFragment;
        this.comment = bibleAnnotationComment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 are matched explicitly, so 3 and any unexpected value run
        // confirmDeleteComment$lambda$23. The default therefore opens the confirmation step rather
        // than a confirmed action.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationCommentDetailFragment.reportCommentFromMoreIcon$lambda$20(this.fragment, this.comment);
            case 1:
                return BibleHubAnnotationCommentDetailFragment.flagCommentConfirmed$lambda$56$lambda$55(this.fragment, this.comment);
            case 2:
                return BibleHubAnnotationCommentDetailFragment.deleteCommentConfirmed$lambda$47$lambda$46(this.fragment, this.comment);
            default:
                return BibleHubAnnotationCommentDetailFragment.confirmDeleteComment$lambda$23(this.fragment, this.comment);
        }
    }
}
