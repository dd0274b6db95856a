/*
 * Routes clicks on the notifications settings screen to one of two fragment handlers: the toolbar
 * navigation button at index 0 and the allow-notifications action otherwise.
 */
package com.briralin.app.feature.profile.settings.notifications;

import android.view.View;

/**
 * Click listener for the notifications settings screen; {@code index} selects the handler.
 */
public final class NotificationsSettingsClickListener implements View.OnClickListener {
    public final NotificationsSettingsFragment fragment;
    public final int index;

    public NotificationsSettingsClickListener(final NotificationsSettingsFragment notificationsSettingsFragment, int index) {
        this.index = index;
        this.fragment = notificationsSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.index) {
            case 0:
                NotificationsSettingsFragment.onToolbarNavigationClick(this.fragment, view);
                return;
            // Any index except 0 is treated as the allow-notifications click, so only 0 reaches
            // the toolbar handler.
            default:
                NotificationsSettingsFragment.onAllowNotificationsClick(this.fragment, view);
                return;
        }
    }
}
