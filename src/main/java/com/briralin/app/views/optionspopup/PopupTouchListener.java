/*
 * Touch listener that forwards each touch, with the touched view and its MotionEvent, to a static
 * handler chosen by a type code fixed at construction.
 */
package com.briralin.app.views.optionspopup;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function2;

public final class PopupTouchListener implements View.OnTouchListener {

    // Selects which handler onTouch forwards to.
    public final int type;

    /**
     * Held as Object because its class depends on type: a PopupWindow for 0 and a Function2 for
     * any other value. A mismatch throws ClassCastException on the first touch, not at
     * construction.
     */
    public final Object target;

    public PopupTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return OptionsPopUpMenu.handleTouchEvent((PopupWindow) this.target, view, motionEvent);
            default:
                return Balloon.j((Function2) this.target, view, motionEvent);
        }
    }
}
