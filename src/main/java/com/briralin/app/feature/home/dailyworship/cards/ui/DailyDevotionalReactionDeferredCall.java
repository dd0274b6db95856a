/*
 * Defers one of two calls behind a Function0. Id 0 gives a DailyWorshipCardViewHolder and a habit
 * item to an observer helper. Any other id gives a Context and a DailyDevotionalReactionView to
 * onFinishInflate$lambda$0.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import android.content.Context;

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem;

import kotlin.jvm.functions.Function0;

public final class DailyDevotionalReactionDeferredCall implements Function0 {
    public final int lambdaId;
    public final Object first;
    public final Object second;

    /**
     * The caller must order first and second to match the id. For id 1, first must be the Context,
     * or invoke throws on the cast.
     */
    public DailyDevotionalReactionDeferredCall(Object first, Object second, int i) {
        this.lambdaId = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                return DailyWorshipCardViewHolder$initObservers$1.invoke$lambda$3$lambda$2((DailyWorshipCardViewHolder) first, (DailyWorshipListItem.DailyWorshipHabitItem) second);
            default:
                return DailyDevotionalReactionView.onFinishInflate$lambda$0((Context) first, (DailyDevotionalReactionView) second);
        }
    }
}
