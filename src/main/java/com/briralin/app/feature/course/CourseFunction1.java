/*
 * Turns a CourseFragment into a one-argument Kotlin function whose parameter is cast to a
 * different type per case before going to a static fragment method: a navigation Function0, a
 * ListenUiState, a Triple, navigation details or a Course. Case 4 and the default both take a
 * Course, so type alone decides whether a click or a removal is handled.
 */
package com.briralin.app.feature.course;

import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails;
import com.briralin.app.feature.listen.ListenUiState;
import com.briralin.model.listen.course.Course;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CourseFunction1 implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CourseFragment fragment;

    public CourseFunction1(CourseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // A mismatched argument type throws ClassCastException at the cast, before the fragment
        // method runs.
        switch (type) {
            case 0:
                return CourseFragment.invokeNavigation(fragment, (Function0) param);
            case 1:
                return CourseFragment.renderListenState(fragment, (ListenUiState) param);
            case 2:
                return CourseFragment.renderLoadingState(fragment, (Triple) param);
            case 3:
                return CourseFragment.onEpisodeDetailNavigation(fragment, (CourseDetailNavigationDetails) param);
            case 4:
                return CourseFragment.handleCourseClick(fragment, (Course) param);
            default:
                return CourseFragment.handleCourseRemoval(fragment, (Course) param);
        }
    }
}
