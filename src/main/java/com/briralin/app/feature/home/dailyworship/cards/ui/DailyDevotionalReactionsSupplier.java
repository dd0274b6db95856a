/*
 * Wraps four zero-argument callbacks over one DailyDevotionalReactions item. The id chosen at
 * construction picks which of four DailyDevotionalReactionsViewHolder bind helpers invoke calls,
 * and the helper's result is returned as is.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem;

import kotlin.jvm.functions.Function0;

public final class DailyDevotionalReactionsSupplier implements Function0 {
    public final int lambdaId;
    public final DailyWorshipListItem.DailyDevotionalReactions reactions;

    public DailyDevotionalReactionsSupplier(DailyWorshipListItem.DailyDevotionalReactions dailyDevotionalReactions, int i) {
        this.lambdaId = i;
        this.reactions = dailyDevotionalReactions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 2 match exactly. Id 3 and any other value go to bind$lambda$7.
        switch (this.lambdaId) {
            case 0:
                return DailyDevotionalReactionsViewHolder.bind$lambda$4(this.reactions);
            case 1:
                return DailyDevotionalReactionsViewHolder.bind$lambda$5(this.reactions);
            case 2:
                return DailyDevotionalReactionsViewHolder.bind$lambda$6(this.reactions);
            default:
                return DailyDevotionalReactionsViewHolder.bind$lambda$7(this.reactions);
        }
    }
}
