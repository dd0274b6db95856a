/*
 * Stateless touch listener that hands every touch to PrayerPlayerView.consumeTouch and returns its
 * result, which decides whether the event is consumed.
 */
package com.briralin.app.views;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return PrayerPlayerView.consumeTouch(view, motionEvent);
    }
}
