/*
 * Routes single-argument callbacks to four static SeeAllCoursesFragment handlers, each receiving
 * the bound fragment and the argument cast to the type it expects, and returns the handler's own
 * result rather than a fixed Unit.
 */
package com.briralin.app.feature.listen.seeall.course;

import androidx.paging.PagingData;

import com.briralin.model.arguments.listen.SeeAllCoursesArguments;
import com.briralin.model.listen.ListenDisplayItem;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards its argument to one of {@link SeeAllCoursesFragment}'s handlers,
 * chosen by {@code caseIndex}.
 */
public final class SeeAllCoursesFunction implements Function1 {

    public final int caseIndex;
    public final SeeAllCoursesFragment fragment;

    public SeeAllCoursesFunction(SeeAllCoursesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A value of the wrong type, such as a PagingData reaching case 0, throws
        // ClassCastException; index 3 and any unmatched value go to onArgumentsChanged.
        switch (caseIndex) {
            case 0:
                return SeeAllCoursesFragment.handleCourseClick(fragment, (ListenDisplayItem) p1);
            case 1:
                return SeeAllCoursesFragment.submitPagingData(fragment, (PagingData) p1);
            case 2:
                return SeeAllCoursesFragment.onRefreshRequested(fragment, (Boolean) p1);
            default:
                return SeeAllCoursesFragment.onArgumentsChanged(fragment, (SeeAllCoursesArguments) p1);
        }
    }
}
