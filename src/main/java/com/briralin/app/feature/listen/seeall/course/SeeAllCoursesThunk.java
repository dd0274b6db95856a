/*
 * Supplies SeeAllCoursesFragment's five argument-free static helpers as Function0 values: the
 * constructor fixes fragment and case number, so each instance calls the same helper every time
 * and returns its result unchanged.
 */
package com.briralin.app.feature.listen.seeall.course;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of {@link SeeAllCoursesFragment}'s handlers, chosen by
 * {@code caseIndex}.
 */
public final class SeeAllCoursesThunk implements Function0 {

    public final int caseIndex;
    public final SeeAllCoursesFragment fragment;

    public SeeAllCoursesThunk(SeeAllCoursesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 match exactly; 4 and any other number, say 9, read the category id.
        switch (caseIndex) {
            case 0:
                return SeeAllCoursesFragment.isNetworkAvailable4(fragment);
            case 1:
                return SeeAllCoursesFragment.navigateToCourseDetail(fragment);
            case 2:
                return SeeAllCoursesFragment.openCourseDetail(fragment);
            case 3:
                return SeeAllCoursesFragment.createViewModelParameters(fragment);
            default:
                return SeeAllCoursesFragment.readCategoryId(fragment);
        }
    }
}
