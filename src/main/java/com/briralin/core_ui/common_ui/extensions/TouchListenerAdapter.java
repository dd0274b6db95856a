package com.briralin.core_ui.common_ui.extensions;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/** Touch listener that forwards touch events to a popup or view helper, selected by {@code kind}. */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only 0 selects the popup handler, and every other kind treats target as a View. The
        // returned boolean tells Android whether the touch was consumed.
        switch (this.kind) {
            case 0:
                return PopUpWindowUtilKt.handlePopupTouch((PopupWindow) this.target, view, event);
            default:
                return ViewExtensionFunctionsKt.hideKeyboardOnTouch((View) this.target, view, event);
        }
    }
}
