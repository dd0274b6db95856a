/*
 * Supplies one of two results for a TodayTabFeaturedCoursesFragment, from either its
 * popupMenuHelper or its carouselItemsAdapter delegate helper. The id chosen at construction
 * decides which one.
 */
package com.briralin.app.feature.home.courses_tabs;

import kotlin.jvm.functions.Function0;

public final class TodayTabFeaturedCoursesSupplier implements Function0 {
    public final int lambdaId;
    public final TodayTabFeaturedCoursesFragment fragment;

    public TodayTabFeaturedCoursesSupplier(TodayTabFeaturedCoursesFragment todayTabFeaturedCoursesFragment, int i) {
        this.lambdaId = i;
        this.fragment = todayTabFeaturedCoursesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 selects the popup menu helper. Every other value falls through to the adapter
        // helper.
        switch (this.lambdaId) {
            case 0:
                return TodayTabFeaturedCoursesFragment.popupMenuHelper_delegate$lambda$2(this.fragment);
            default:
                return TodayTabFeaturedCoursesFragment.carouselItemsAdapter_delegate$lambda$3(this.fragment);
        }
    }
}
