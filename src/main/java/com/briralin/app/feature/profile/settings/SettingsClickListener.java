/*
 * Maps clicks to one of three SettingsFragment handlers chosen by kind, forwarding the clicked
 * view. Kind 0 goes to toolbar navigation, kind 1 to sign-out, and any other kind, such as 2, to
 * delete-account.
 */
package com.briralin.app.feature.profile.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SettingsFragment.onToolbarNavigationClicked(fragment, view);
                return;
            case 1:
                SettingsFragment.onSignOutClicked(fragment, view);
                return;
            default:
                SettingsFragment.onDeleteAccountClicked(fragment, view);
                return;
        }
    }
}
