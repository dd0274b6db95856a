/*
 * Preference change listener that passes each change to a static handler on the owning object
 * picked by type, forwarding the SharedPreferences and the changed key unchanged. Code 0 goes to
 * the override feature flags repository, 1 to tree stats and 2 to the user accessor. Any other
 * value goes to the notification count notifier.
 */
package com.briralin.core.experiment;

import android.content.SharedPreferences;

import com.briralin.util.accessor.TreeStatsAccessor;
import com.briralin.util.accessor.UserAccessor;
import com.briralin.util.notifier.NotificationCountNotifier;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    // Selects which owner receives the preference change.
    public final int type;

    /**
     * Cast to the owner class that type selects only when a change arrives, so a mismatch surfaces
     * as a ClassCastException then rather than at construction.
     */
    public final Object target;

    public PreferenceChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.type) {
            case 0:
                OverrideFeatureFlagsRepository.onSharedPreferencesChanged((OverrideFeatureFlagsRepository) this.target, sharedPreferences, str);
                return;
            case 1:
                TreeStatsAccessor.onTreeStatsPreferenceChanged((TreeStatsAccessor) this.target, sharedPreferences, str);
                return;
            case 2:
                UserAccessor.onUserPreferenceChanged((UserAccessor) this.target, sharedPreferences, str);
                return;
            default:
                NotificationCountNotifier.onSessionPrefChanged((NotificationCountNotifier) this.target, sharedPreferences, str);
                return;
        }
    }
}
