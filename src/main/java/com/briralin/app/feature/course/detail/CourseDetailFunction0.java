/*
 * Turns a CourseDetailFragment into one of eight no-argument Kotlin functions selected by type,
 * covering view-model parameter creation, back navigation, shared-episode navigation and several
 * routes into the minimised player. Cases 3 to 6 each open the minimised player through a separate
 * fragment method, so the caller picks the entry point by the type it passes.
 */
package com.briralin.app.feature.course.detail;

import kotlin.jvm.functions.Function0;

public final class CourseDetailFunction0 implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CourseDetailFragment fragment;

    public CourseDetailFunction0(CourseDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return CourseDetailFragment.createViewModelParameters(fragment);
            case 1:
                return CourseDetailFragment.navigateBackAction(fragment);
            case 2:
                return CourseDetailFragment.navigateToSharedEpisode(fragment);
            case 3:
                return CourseDetailFragment.openMinimisedPlayerFromPlay(fragment);
            case 4:
                return CourseDetailFragment.openMinimisedPlayerFromPlayButton(fragment);
            case 5:
                return CourseDetailFragment.openMinimisedPlayerFromEpisode(fragment);
            case 6:
                return CourseDetailFragment.openMinimisedPlayerFromClick(fragment);
            // Any type outside 0 to 6 lands here.
            default:
                return CourseDetailFragment.navigateToEpisodeDetailDirections(fragment);
        }
    }
}
