/*
 * Serves as a click listener for CourseDetailFragment views, forwarding the clicked View to back
 * navigation for type 0, sharing for type 1 and the play handler for any other type.
 */
package com.briralin.app.feature.course.detail;

import android.view.View;

public final class CourseDetailClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs.
    public final int type;
    public final CourseDetailFragment fragment;

    public CourseDetailClickListener(CourseDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its call, so exactly one handler runs per click.
        switch (type) {
            case 0:
                CourseDetailFragment.navigateBackFromView(fragment, view);
                return;
            case 1:
                CourseDetailFragment.shareCourse(fragment, view);
                return;
            default:
                CourseDetailFragment.onPlayButtonClick(fragment, view);
                return;
        }
    }
}
