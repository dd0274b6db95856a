/*
 * Shares one touch listener class between a coach-mark popup and a password form field. The two
 * captured objects are untyped and only gain their types inside onTouch, based on kind.
 */
package com.briralin.core_ui.common_ui.tutorials;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.briralin.core_ui.common_ui.view.FormTextField;

/** Touch listener with two captured objects; {@code kind} selects the coach-mark or form-field handler. */
public final class CoachMarkTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public final Object partner;

    public CoachMarkTouchListener(Object owner, Object partner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.partner = partner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // Kind 0 needs owner as CoachMarkPopup and partner as PopupWindow; any other kind needs
        // owner as EditText and partner as FormTextField. The boolean returned tells Android
        // whether the event was consumed.
        switch (this.kind) {
            case 0: {
                return CoachMarkPopup.onOutsideTouch((CoachMarkPopup) this.owner, (PopupWindow) this.partner, v, me);
            }
            default: {
                return FormTextField.handlePasswordTouch((EditText) this.owner, (FormTextField) this.partner, v, me);
            }
        }
    }
}
