/*
 * Forwards each animation frame to CircularWeekViewDay, passing the day and the animator so the
 * handler can read the current animated value. Variant 0 calls updateStreakAlpha and any other
 * value calls updateDayAlpha.
 */
package com.briralin.app.views;

import android.animation.ValueAnimator;

public final class WeekDayAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final CircularWeekViewDay day;

    public WeekDayAnimationListener(CircularWeekViewDay circularWeekViewDay, int variant) {
        this.variant = variant;
        this.day = circularWeekViewDay;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                CircularWeekViewDay.updateStreakAlpha(this.day, valueAnimator);
                return;
            default:
                CircularWeekViewDay.updateDayAlpha(this.day, valueAnimator);
        }
    }
}
