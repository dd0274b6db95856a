/*
 * Turns a CourseFragment into one of six no-argument Kotlin functions chosen by type. Cases 0 to 4
 * each call a distinct static fragment method, and every other value, including negatives, falls
 * through to the network check. Each call passes the stored fragment and returns whatever that
 * method returns.
 */
package com.briralin.app.feature.course;

import kotlin.jvm.functions.Function0;

public final class CourseFunction0 implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CourseFragment fragment;

    public CourseFunction0(CourseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return CourseFragment.createCourseListAdapter(fragment);
            case 1:
                return CourseFragment.navigateToCourseDetailsScreen(fragment);
            case 2:
                return CourseFragment.navigateToMyCoursesSeeAll(fragment);
            case 3:
                return CourseFragment.createPopupMenuHelper(fragment);
            case 4:
                return CourseFragment.createCarouselMyCoursesAdapter(fragment);
            default:
                return CourseFragment.checkNetworkAvailable(fragment);
        }
    }
}
