/*
 * Runnable that closes a PopupWindow by handing it to one of two static dismiss helpers, picked by
 * a type code fixed at construction: 0 selects the options menu helper, and any other value
 * selects the coach mark helper.
 */
package com.briralin.app.views.optionspopup;

import android.widget.PopupWindow;

import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup;

public final class PopupDismissRunnable implements Runnable {

    // Selects which popup owner handles the window.
    public final int type;

    public final PopupWindow window;

    public PopupDismissRunnable(PopupWindow popupWindow, int i) {
        this.type = i;
        this.window = popupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OptionsPopUpMenu.dismissWindow(this.window);
                return;
            default:
                CoachMarkPopup.dismissWindow(this.window);
                return;
        }
    }
}
