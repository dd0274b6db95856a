/*
 * Exposes seven SettingsFragment operations as one Kotlin no-argument function. The kind stored at
 * construction picks which static method invoke calls, and that method's return value is passed
 * straight back.
 */
package com.briralin.app.feature.profile.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsCallback0 implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsCallback0(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 map one to one onto the cases below. Kind 6, or any value outside 0 to 5,
        // reaches onDeleteAccountConfirmed.
        switch (kind) {
            case 0:
                return SettingsFragment.onSignOutPlayerClosed(fragment);
            case 1:
                return SettingsFragment.onSignOutConfirmed(fragment);
            case 2:
                return SettingsFragment.openWebViewOnMenuSelect(fragment);
            case 3:
                return SettingsFragment.openWebViewOnMenuClick(fragment);
            case 4:
                return SettingsFragment.resolveUserId(fragment);
            case 5:
                return SettingsFragment.createMenuItemsAdapter(fragment);
            default:
                return SettingsFragment.onDeleteAccountConfirmed(fragment);
        }
    }
}
