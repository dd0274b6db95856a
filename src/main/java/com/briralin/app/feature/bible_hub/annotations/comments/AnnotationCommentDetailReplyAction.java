package com.briralin.app.feature.bible_hub.annotations.comments;

import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a BibleHubAnnotationCommentDetailFragment with one BibleAnnotationCommentReply, so that
 * reply actions can run later without arguments. The id given at construction selects the
 * delete-confirmed, confirm-delete, confirm-report or flag-confirmed helper. Each receives the
 * same fragment and reply pair, and its result is returned as-is.
 */
public final class AnnotationCommentDetailReplyAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationCommentDetailFragment fragment;
    public final BibleAnnotationCommentReply reply;

    public AnnotationCommentDetailReplyAction(BibleHubAnnotationCommentDetailFragment bibleHubAnnotationCommentDetailFragment, BibleAnnotationCommentReply bibleAnnotationCommentReply, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationCommentDetailFragment;
        this.reply = bibleAnnotationCommentReply;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 are matched explicitly. Id 3 and any out-of-range value run
        // flagReplyConfirmed$lambda$50$lambda$49, so the constructor's id must be chosen with
        // care.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationCommentDetailFragment.deleteReplyConfirmed$lambda$41$lambda$40(this.fragment, this.reply);
            case 1:
                return BibleHubAnnotationCommentDetailFragment.confirmDeleteReply$lambda$35$lambda$34(this.fragment, this.reply);
            case 2:
                return BibleHubAnnotationCommentDetailFragment.confirmReportReply$lambda$29$lambda$28(this.fragment, this.reply);
            default:
                return BibleHubAnnotationCommentDetailFragment.flagReplyConfirmed$lambda$50$lambda$49(this.fragment, this.reply);
        }
    }
}
