/*
 * Offers three zero-argument callbacks on one DailyWorshipCarouselViewHolder, two from onTabsReady
 * and one from getTabsRvWidth. invoke returns the chosen helper's result.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import kotlin.jvm.functions.Function0;

public final class DailyWorshipCarouselViewHolderSupplier implements Function0 {
    public final int lambdaId;
    public final DailyWorshipCarouselViewHolder holder;

    public DailyWorshipCarouselViewHolderSupplier(DailyWorshipCarouselViewHolder dailyWorshipCarouselViewHolder, int i) {
        this.lambdaId = i;
        this.holder = dailyWorshipCarouselViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs onTabsReady$lambda$3, id 1 runs the width helper, and every other id runs
        // onTabsReady$lambda$5.
        switch (this.lambdaId) {
            case 0:
                return DailyWorshipCarouselViewHolder.onTabsReady$lambda$3(this.holder);
            case 1:
                return DailyWorshipCarouselViewHolder.getTabsRvWidth$lambda$4(this.holder);
            default:
                return DailyWorshipCarouselViewHolder.onTabsReady$lambda$5(this.holder);
        }
    }
}
