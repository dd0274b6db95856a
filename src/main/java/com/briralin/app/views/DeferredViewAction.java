/*
 * Runnable for one deferred UI step. Variant 0 starts a ValueAnimator through CircularWeekViewDay,
 * and any other value dismisses a PopupWindow through JournalQuickActionMenu. The target must
 * match the variant's type or the cast throws.
 */
package com.briralin.app.views;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

public final class DeferredViewAction implements Runnable {
    public final int variant;
    public final Object target;

    public DeferredViewAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                CircularWeekViewDay.startAnimator((ValueAnimator) this.target);
                return;
            default:
                JournalQuickActionMenu.dismissPopupWindow((PopupWindow) this.target);
        }
    }
}
