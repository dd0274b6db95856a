/*
 * Exposes six zero-argument callbacks on one CardsDailyWorshipContent, with each id mapping to a
 * static helper whose result invoke returns. Ids 0 to 2 reach the card scroller, devotional share
 * link and adapter job delegates. Ids 3 to 5 reach the view-all-courses, favorite toggle and share
 * link actions.
 */
package com.briralin.app.feature.home.dailyworship.cards;

import kotlin.jvm.functions.Function0;

public final class CardsDailyWorshipContentSupplier implements Function0 {
    public final int lambdaId;
    public final CardsDailyWorshipContent content;

    public CardsDailyWorshipContentSupplier(CardsDailyWorshipContent cardsDailyWorshipContent, int i) {
        this.lambdaId = i;
        this.content = cardsDailyWorshipContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id above 4 or below 0 lands in the default branch, so the share link action also
        // serves as the fallback.
        switch (this.lambdaId) {
            case 0:
                return CardsDailyWorshipContent.cardScroller_delegate$lambda$10(this.content);
            case 1:
                return CardsDailyWorshipContent.devotionalShareLinkAction_delegate$lambda$14(this.content);
            case 2:
                return CardsDailyWorshipContent.dailyWorshipAdapterJob_delegate$lambda$2(this.content);
            case 3:
                return CardsDailyWorshipContent.viewAllCoursesAction$lambda$15array$lambda$11(this.content);
            case 4:
                return CardsDailyWorshipContent.favoriteToggleAction$lambda$15array$lambda$12(this.content);
            default:
                return CardsDailyWorshipContent.shareLinkAction$lambda$15array$lambda$13(this.content);
        }
    }
}
