/*
 * Turns taps on a coach mark's parts into single-argument Kotlin functions. Each invoke receives
 * the tapped View and hands it, with the captured popup, to one of four static handlers.
 */
package com.briralin.core_ui.common_ui.tutorials;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click handler bound to a {@link CoachMarkPopup}; {@code kind} selects which tapped element is handled. */
public final class CoachMarkFunction1Adapter implements Function1 {
    public final int kind;
    public final CoachMarkPopup popup;

    public CoachMarkFunction1Adapter(CoachMarkPopup coachMarkPopup, int kind) {
        this.kind = kind;
        this.popup = coachMarkPopup;
    }

    @Override
    public Object invoke(Object indy) {
        // Kinds 0, 1 and 2 select the close icon, text action and action text handlers. Every
        // other value falls to the button handler, and a non-View argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                return CoachMarkPopup.onCloseIconTap(this.popup, (View) indy);
            }
            case 1: {
                return CoachMarkPopup.onTextActionTap(this.popup, (View) indy);
            }
            case 2: {
                return CoachMarkPopup.onActionTextTap(this.popup, (View) indy);
            }
            default: {
                return CoachMarkPopup.onButtonTap(this.popup, (View) indy);
            }
        }
    }
}
