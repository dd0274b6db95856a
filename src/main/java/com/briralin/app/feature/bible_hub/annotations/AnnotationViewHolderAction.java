package com.briralin.app.feature.bible_hub.annotations;

import kotlin.jvm.functions.Function0;

/**
 * Holds a BibleHubAnnotationViewHolder and the BibleAnnotationWithExtras it shows, so that each
 * click on that row can run later as a no-argument function. The constructor's id picks the
 * annotation, more-icon, like or see-more handler, and each handler receives the same holder and
 * annotation.
 */
public final class AnnotationViewHolderAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubAnnotationViewHolder holder;
    public final BibleAnnotationWithExtras extras;

    public AnnotationViewHolderAction(BibleHubAnnotationViewHolder bibleHubAnnotationViewHolder, BibleAnnotationWithExtras bibleAnnotationWithExtras, int i) {
        this.actionId = i;
        this.holder = bibleHubAnnotationViewHolder;
        this.extras = bibleAnnotationWithExtras;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 are explicit; 3 and any other value run invokeSeeMoreClick$lambda$6.
        switch (this.actionId) {
            case 0:
                return BibleHubAnnotationViewHolder.invokeAnnotationClick$lambda$2(this.holder, this.extras);
            case 1:
                return BibleHubAnnotationViewHolder.invokeMoreIconClick$lambda$7(this.holder, this.extras);
            case 2:
                return BibleHubAnnotationViewHolder.invokeLikeClick$lambda$4(this.holder, this.extras);
            default:
                return BibleHubAnnotationViewHolder.invokeSeeMoreClick$lambda$6(this.holder, this.extras);
        }
    }
}
