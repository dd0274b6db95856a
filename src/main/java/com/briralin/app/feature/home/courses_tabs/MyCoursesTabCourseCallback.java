/*
 * Turns course events into calls on a captured fragment through one Function1. Ids 0 and 1 pass a
 * Course to MyCoursesTabFragment helpers, and id 2 passes CourseDetailNavigationDetails to
 * subscribeToEvents$lambda$3. Any other id hands a Course to the TodayTabFeaturedCoursesFragment
 * observer helper.
 */
package com.briralin.app.feature.home.courses_tabs;

import androidx.fragment.app.Fragment;

import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails;
import com.briralin.model.listen.course.Course;

import kotlin.jvm.functions.Function1;

public final class MyCoursesTabCourseCallback implements Function1 {
    public final int lambdaId;
    public final Fragment fragment;

    public MyCoursesTabCourseCallback(Fragment fragment, int i) {
        this.lambdaId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The field is cast separately in each branch, so ids 0 to 2 need a MyCoursesTabFragment
        // and every other id needs a TodayTabFeaturedCoursesFragment.
        switch (this.lambdaId) {
            case 0:
                return MyCoursesTabFragment.onViewCreated$lambda$0((MyCoursesTabFragment) this.fragment, (Course) arg);
            case 1:
                return MyCoursesTabFragment.onViewCreated$lambda$1((MyCoursesTabFragment) this.fragment, (Course) arg);
            case 2:
                return MyCoursesTabFragment.subscribeToEvents$lambda$3((MyCoursesTabFragment) this.fragment, (CourseDetailNavigationDetails) arg);
            default:
                return TodayTabFeaturedCoursesFragment$initObservers$2.invoke$lambda$0((TodayTabFeaturedCoursesFragment) this.fragment, (Course) arg);
        }
    }
}
