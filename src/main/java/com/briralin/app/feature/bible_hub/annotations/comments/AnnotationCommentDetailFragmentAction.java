package com.briralin.app.feature.bible_hub.annotations.comments;

import kotlin.jvm.functions.Function0;

/**
 * Binds a BibleHubAnnotationCommentDetailFragment to a no-argument function, letting five
 * callbacks share one class. The constructor's id chooses the more-menu, like,
 * reply-input-parameters, reply-adapter or notification-permission helper. The stored fragment is
 * the only argument, and the helper's result is returned unchanged.
 */
public final class AnnotationCommentDetailFragmentAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationCommentDetailFragment fragment;

    public AnnotationCommentDetailFragmentAction(BibleHubAnnotationCommentDetailFragment bibleHubAnnotationCommentDetailFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationCommentDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 are explicit; 4 and any other value run
        // createNotificationPermissionHelper$lambda$62$lambda$61.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationCommentDetailFragment.openCommentMoreMenu$lambda$5$lambda$4(this.fragment);
            case 1:
                return BibleHubAnnotationCommentDetailFragment.likeComment$lambda$15(this.fragment);
            case 2:
                return BibleHubAnnotationCommentDetailFragment.createReplyInputParameters$lambda$1(this.fragment);
            case 3:
                return BibleHubAnnotationCommentDetailFragment.createReplyAdapter$lambda$14$lambda$13(this.fragment);
            default:
                return BibleHubAnnotationCommentDetailFragment.createNotificationPermissionHelper$lambda$62$lambda$61(this.fragment);
        }
    }
}
