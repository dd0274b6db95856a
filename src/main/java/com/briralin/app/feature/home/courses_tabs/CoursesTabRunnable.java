/*
 * Runs one of two captured fragment actions as a Runnable that takes no input and returns nothing.
 * Id 0 targets a TodayTabFeaturedCoursesFragment, and any other id targets a MyCoursesTabFragment.
 */
package com.briralin.app.feature.home.courses_tabs;

import androidx.fragment.app.Fragment;

public final class CoursesTabRunnable implements Runnable {
    public final int lambdaId;
    public final Fragment fragment;

    public CoursesTabRunnable(Fragment fragment, int i) {
        this.lambdaId = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.lambdaId;
        Fragment fragment = this.fragment;
        // The fragment is cast according to the id only when run, so pairing id 0 with a
        // MyCoursesTabFragment throws only at that point.
        switch (i) {
            case 0:
                TodayTabFeaturedCoursesFragment$initObservers$2.invoke$lambda$9$lambda$8((TodayTabFeaturedCoursesFragment) fragment);
                return;
            default:
                MyCoursesTabFragment.onViewCreated$lambda$4((MyCoursesTabFragment) fragment);
                return;
        }
    }
}
