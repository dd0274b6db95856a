/*
 * Turns a CourseDetailFragment into one of ten one-argument Kotlin functions, with type both
 * choosing the fragment method and fixing how the argument is cast. Boolean arguments go to the
 * loading and error handlers, String arguments to the unlock dialog and episode-id handlers, and
 * the rest are cast to arguments, navigation details, a role state, a raw List or a Course. The
 * Function0 in case 2 is handed to the fragment rather than run here.
 */
package com.briralin.app.feature.course.detail;

import com.briralin.model.arguments.listen.CourseDetailArguments;
import com.briralin.model.listen.course.Course;
import com.briralin.model.user.UserRoleUIState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CourseDetailFunction1 implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CourseDetailFragment fragment;

    public CourseDetailFunction1(CourseDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (type) {
            case 0:
                return CourseDetailFragment.onLoadingChanged(fragment, (Boolean) param);
            case 1:
                return CourseDetailFragment.onArgumentsLoaded(fragment, (CourseDetailArguments) param);
            case 2:
                return CourseDetailFragment.logAndInvokeNavigation(fragment, (Function0) param);
            case 3:
                return CourseDetailFragment.navigateToEpisodeDetailFromDetails(fragment, (CourseDetailNavigationDetails) param);
            case 4:
                return CourseDetailFragment.showUnlockDialogOnEvent(fragment, (String) param);
            case 5:
                return CourseDetailFragment.setupAdapterForRole(fragment, (UserRoleUIState) param);
            case 6:
                // The List is raw, so its element type is not checked here; a wrong element type
                // would only surface inside the fragment method.
                return CourseDetailFragment.handleEpisodeListUpdate(fragment, (List) param);
            case 7:
                return CourseDetailFragment.handleCourseLoaded(fragment, (Course) param);
            case 8:
                return CourseDetailFragment.handleEpisodeIdChanged(fragment, (String) param);
            default:
                return CourseDetailFragment.showErrorOnFlag(fragment, (Boolean) param);
        }
    }
}
