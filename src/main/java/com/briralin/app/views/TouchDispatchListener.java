/*
 * Routes touch events by variant to a static handler, passing the target cast to the expected
 * type. Variant 0 expects a PopupWindow for JournalQuickActionMenu, 1 a PrayingExperienceView, and
 * any other value a WorshipListening. The handler's boolean is returned as is; true marks the
 * touch consumed, so the touched view's own touch handling is skipped.
 */
package com.briralin.app.views;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public TouchDispatchListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                return JournalQuickActionMenu.onPopupTouch((PopupWindow) this.target, view, motionEvent);
            case 1:
                return PrayingExperienceView.onRootTouch((PrayingExperienceView) this.target, view, motionEvent);
            default:
                return WorshipListening.onScrollTouch((WorshipListening) this.target, view, motionEvent);
        }
    }
}
