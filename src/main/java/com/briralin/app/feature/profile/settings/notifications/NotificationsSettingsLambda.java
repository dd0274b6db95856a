/*
 * Supplies values for the notifications settings fragment on demand. Index 0 builds the list
 * adapter, and any other index produces the back-press callback, each from the captured fragment.
 */
package com.briralin.app.feature.profile.settings.notifications;

import kotlin.jvm.functions.Function0;

/**
 * Provider lambda for the notifications settings screen; {@code index} selects the body.
 */
public final class NotificationsSettingsLambda implements Function0 {
    public final NotificationsSettingsFragment fragment;
    public final int index;

    public NotificationsSettingsLambda(final NotificationsSettingsFragment notificationsSettingsFragment, int index) {
        this.index = index;
        this.fragment = notificationsSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call runs the selected factory again, because this class keeps no result between
        // calls.
        switch (this.index) {
            case 0:
                return NotificationsSettingsFragment.createAdapter(this.fragment);
            default:
                return NotificationsSettingsFragment.onBackPressedCallback(this.fragment);
        }
    }
}
