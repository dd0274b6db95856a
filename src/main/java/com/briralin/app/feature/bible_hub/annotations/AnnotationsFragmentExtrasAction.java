package com.briralin.app.feature.bible_hub.annotations;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a BibleHubAnnotationsFragment with one BibleAnnotationWithExtras, so that per-annotation
 * actions in the list can run later without arguments. The id given at construction selects the
 * delete, delete-click, report-click or flag helper. Each receives the same fragment and
 * annotation pair.
 */
public final class AnnotationsFragmentExtrasAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationsFragment fragment;
    public final BibleAnnotationWithExtras extras;

    public AnnotationsFragmentExtrasAction(BibleHubAnnotationsFragment bibleHubAnnotationsFragment, BibleAnnotationWithExtras bibleAnnotationWithExtras, int i) {
        this.actionId = i;
        this.fragment = bibleHubAnnotationsFragment;
        this.extras = bibleAnnotationWithExtras;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 are explicit; 3 and any other value run onFlagAnnotation$lambda$51.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationsFragment.onDeleteAnnotation$lambda$46(this.fragment, this.extras);
            case 1:
                return BibleHubAnnotationsFragment.onDeleteClick$lambda$36(this.fragment, this.extras);
            case 2:
                return BibleHubAnnotationsFragment.onReportClick$lambda$41(this.fragment, this.extras);
            default:
                return BibleHubAnnotationsFragment.onFlagAnnotation$lambda$51(this.fragment, this.extras);
        }
    }
}
