/*
 * Pairs a BibleHubAnnotationDetailFragment with one BibleAnnotationWithExtras so that annotation
 * actions can run later as a no-argument Kotlin function. The id set at construction selects one
 * of five static helpers: confirm delete, more-icon click, flag, report or delete. Each receives
 * the stored fragment and annotation, and its result becomes the return value of invoke.
 */
package com.briralin.app.feature.bible_hub.annotations;

import kotlin.jvm.functions.Function0;

public final class AnnotationDetailWithExtrasAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationDetailFragment fragment;
    public final BibleAnnotationWithExtras extras;

    public AnnotationDetailWithExtrasAction(BibleHubAnnotationDetailFragment bibleHubAnnotationDetailFragment, BibleAnnotationWithExtras bibleAnnotationWithExtras, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationDetailFragment;
        this.extras = bibleAnnotationWithExtras;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 are matched explicitly, so 4 and any unexpected value fall to
        // deleteAnnotationAction$lambda$26$lambda$25.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationDetailFragment.confirmDeleteAnnotationAction$lambda$35$lambda$34(this.fragment, this.extras);
            case 1:
                return BibleHubAnnotationDetailFragment.handleMoreIconClick$lambda$22(this.fragment, this.extras);
            case 2:
                return BibleHubAnnotationDetailFragment.flagAnnotationAction$lambda$32$lambda$31(this.fragment, this.extras);
            case 3:
                return BibleHubAnnotationDetailFragment.reportAnnotationAction$lambda$29$lambda$28(this.fragment, this.extras);
            default:
                return BibleHubAnnotationDetailFragment.deleteAnnotationAction$lambda$26$lambda$25(this.fragment, this.extras);
        }
    }
}
