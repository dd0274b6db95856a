/*
 * Relays a PopupWindow dismissal back to the owning CoachMarkPopup by calling one of its static
 * notifiers with the captured popup.
 */
package com.briralin.core_ui.common_ui.tutorials;

import android.widget.PopupWindow;

/** Popup dismiss listener bound to a {@link CoachMarkPopup}; {@code kind} selects the notification sent. */
public final class CoachMarkDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final CoachMarkPopup popup;

    public CoachMarkDismissListener(CoachMarkPopup coachMarkPopup, int kind) {
        this.kind = kind;
        this.popup = coachMarkPopup;
    }

    @Override
    public void onDismiss() {
        // Kind 0 notifies the popup's dismiss listener and any other kind calls notifyDismissed,
        // so one dismissal triggers exactly one of the two.
        switch (this.kind) {
            case 0: {
                CoachMarkPopup.notifyDismissListener(this.popup);
                break;
            }
            default: {
                CoachMarkPopup.notifyDismissed(this.popup);
                break;
            }
        }
    }
}
