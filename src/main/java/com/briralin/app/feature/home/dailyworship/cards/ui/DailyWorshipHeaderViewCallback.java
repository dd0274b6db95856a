/*
 * Adapts a View argument into one of two DailyWorshipHeaderViewHolder helpers as a Function1 and
 * returns the helper's result. Id 0 reaches the favorite helper, and other ids reach the share
 * helper.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DailyWorshipHeaderViewCallback implements Function1 {
    public final int lambdaId;
    public final DailyWorshipHeaderViewHolder holder;

    public DailyWorshipHeaderViewCallback(DailyWorshipHeaderViewHolder dailyWorshipHeaderViewHolder, int i) {
        this.lambdaId = i;
        this.holder = dailyWorshipHeaderViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // invoke casts its argument to View, so passing any other type throws ClassCastException
        // before either helper runs.
        switch (this.lambdaId) {
            case 0:
                return DailyWorshipHeaderViewHolder.onFavoriteChanged$lambda$5(this.holder, (View) arg);
            default:
                return DailyWorshipHeaderViewHolder.onShareChanged$lambda$3(this.holder, (View) arg);
        }
    }
}
