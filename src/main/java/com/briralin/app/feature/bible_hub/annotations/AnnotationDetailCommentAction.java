/*
 * Captures a BibleHubAnnotationDetailFragment together with one BibleAnnotationComment, so a
 * comment-specific action can later run with no arguments, as Function0 requires. The
 * constructor's id chooses among the delete-confirmation, report-confirmation, flag and delete
 * helpers. Each of them receives the same fragment and comment pair.
 */
package com.briralin.app.feature.bible_hub.annotations;

import com.briralin.domain.model.bible_hub.BibleAnnotationComment;

import kotlin.jvm.functions.Function0;

public final class AnnotationDetailCommentAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationDetailFragment fragment;
    public final BibleAnnotationComment comment;

    public AnnotationDetailCommentAction(BibleHubAnnotationDetailFragment bibleHubAnnotationDetailFragment, BibleAnnotationComment bibleAnnotationComment, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationDetailFragment;
        this.comment = bibleAnnotationComment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 are matched explicitly, so any other id, for example 3 or 7, runs
        // deleteCommentAction$lambda$33$lambda$32. Callers wanting one of the first three helpers
        // must pass exactly that id.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationDetailFragment.confirmDeleteCommentAction$lambda$41$lambda$40(this.fragment, this.comment);
            case 1:
                return BibleHubAnnotationDetailFragment.confirmReportCommentAction$lambda$38$lambda$37(this.fragment, this.comment);
            case 2:
                return BibleHubAnnotationDetailFragment.flagCommentAction$lambda$49$lambda$48(this.fragment, this.comment);
            default:
                return BibleHubAnnotationDetailFragment.deleteCommentAction$lambda$33$lambda$32(this.fragment, this.comment);
        }
    }
}
