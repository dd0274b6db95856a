/*
 * Forwards habit item events to one DailyWorshipCardsAdapter. invoke casts its argument to
 * DailyWorshipHabitItem, then calls the toggle helper for id 0 or the selection helper for any
 * other id.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem;

import kotlin.jvm.functions.Function1;

public final class DailyWorshipCardsAdapterCallback implements Function1 {
    public final int lambdaId;
    public final DailyWorshipCardsAdapter adapter;

    public DailyWorshipCardsAdapterCallback(DailyWorshipCardsAdapter dailyWorshipCardsAdapter, int i) {
        this.lambdaId = i;
        this.adapter = dailyWorshipCardsAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Both branches take the same argument type, so only the id, not the argument, separates a
        // toggle from a selection.
        switch (this.lambdaId) {
            case 0:
                return DailyWorshipCardsAdapter.onToggleHabitItem$lambda$0(this.adapter, (DailyWorshipListItem.DailyWorshipHabitItem) arg);
            default:
                return DailyWorshipCardsAdapter.onHabitItemSelected$lambda$1(this.adapter, (DailyWorshipListItem.DailyWorshipHabitItem) arg);
        }
    }
}
