/*
 * Binds a BibleHubAnnotationDetailFragment to a no-argument Kotlin function so that four separate
 * callbacks can share one class. The id fixed in the constructor picks which static helper on the
 * fragment class each invoke runs, and that helper's result is returned as-is.
 */
package com.briralin.app.feature.bible_hub.annotations;

import kotlin.jvm.functions.Function0;

public final class AnnotationDetailAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationDetailFragment fragment;

    public AnnotationDetailAction(BibleHubAnnotationDetailFragment bibleHubAnnotationDetailFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 1 and 2 are matched explicitly; 3 and any other value run
        // createCommentInputParameters$lambda$2.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationDetailFragment.createCommentAdapter$lambda$7$lambda$6(this.fragment);
            case 1:
                return BibleHubAnnotationDetailFragment.createPermissionHelper$lambda$45$lambda$44(this.fragment);
            case 2:
                return BibleHubAnnotationDetailFragment.likeAnnotationAction$lambda$21(this.fragment);
            default:
                return BibleHubAnnotationDetailFragment.createCommentInputParameters$lambda$2(this.fragment);
        }
    }
}
