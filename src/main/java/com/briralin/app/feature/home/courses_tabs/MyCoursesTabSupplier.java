/*
 * Provides three Function0 callbacks over one MyCoursesTabFragment. The constructor id picks which
 * static helper invoke calls, and invoke returns that helper's result.
 */
package com.briralin.app.feature.home.courses_tabs;

import kotlin.jvm.functions.Function0;

public final class MyCoursesTabSupplier implements Function0 {
    public final int lambdaId;
    public final MyCoursesTabFragment fragment;

    public MyCoursesTabSupplier(MyCoursesTabFragment myCoursesTabFragment, int i) {
        this.lambdaId = i;
        this.fragment = myCoursesTabFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 are exact matches. Any other id, including 2, yields the result of
        // carouselItemsAdapter_delegate$lambda$9.
        switch (this.lambdaId) {
            case 0:
                return MyCoursesTabFragment.onViewCreated$lambda$3(this.fragment);
            case 1:
                return MyCoursesTabFragment.popupMenuHelper_delegate$lambda$8(this.fragment);
            default:
                return MyCoursesTabFragment.carouselItemsAdapter_delegate$lambda$9(this.fragment);
        }
    }
}
