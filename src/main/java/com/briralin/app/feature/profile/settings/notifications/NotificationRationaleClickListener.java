/*
 * Routes a click from the notification permission rationale bottom sheet to one of four static
 * handlers on that dialog, passing the dialog and the clicked view. The allow and deny buttons and
 * their rebrand variants each get their own instance with a distinct index.
 */
package com.briralin.app.feature.profile.settings.notifications;

import android.view.View;

/**
 * Click listener for the rationale dialog's buttons; {@code index} selects the handler.
 */
public final class NotificationRationaleClickListener implements View.OnClickListener {
    public final NotificationPermissionRationaleBottomSheetDialog dialog;
    public final int index;

    public NotificationRationaleClickListener(final NotificationPermissionRationaleBottomSheetDialog notificationPermissionRationaleBottomSheetDialog, int index) {
        this.index = index;
        this.dialog = notificationPermissionRationaleBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                NotificationPermissionRationaleBottomSheetDialog.onAllowRebrandClick(this.dialog, view);
                return;
            case 1:
                NotificationPermissionRationaleBottomSheetDialog.onAllowClick(this.dialog, view);
                return;
            case 2:
                NotificationPermissionRationaleBottomSheetDialog.onDenyClick(this.dialog, view);
                return;
            // Index 3 and any unlisted value reach onDenyRebrandClick, so a wrong index sends the
            // click to a deny handler without any error.
            default:
                NotificationPermissionRationaleBottomSheetDialog.onDenyRebrandClick(this.dialog, view);
                return;
        }
    }
}
