/*
 * Receives fragment results for SettingsFragment and dispatches them by kind to the handler for
 * dark mode, community reactions, Bible annotations or account deletion. The result key and Bundle
 * are passed through unchanged.
 */
package com.briralin.app.feature.profile.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class SettingsFragmentResultListener implements FragmentResultListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsFragmentResultListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String resultKey, Bundle bundle) {
        // Every kind past 2, not only 3, reaches onDeleteAccountResult, so the kind given at
        // registration must match the result being listened for.
        switch (kind) {
            case 0:
                SettingsFragment.onDarkModeResult(fragment, resultKey, bundle);
                return;
            case 1:
                SettingsFragment.onCommunityReactionsResult(fragment, resultKey, bundle);
                return;
            case 2:
                SettingsFragment.onBibleAnnotationsSettingResult(fragment, resultKey, bundle);
                return;
            default:
                SettingsFragment.onDeleteAccountResult(fragment, resultKey, bundle);
                return;
        }
    }
}
