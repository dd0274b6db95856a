/*
 * No-argument callback that, when invoked, passes the storage manager and a SharedPreferences
 * change listener to an unregisterListener helper. Variant 0 uses the helper tied to the
 * mediaPlaybackSpeed stream; any other value uses the observableHasUserJoinedSmallGroup one. The
 * helper's return value is passed back unchanged.
 */
package com.briralin.app.util.manager;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceListenerRegistration implements Function0 {
    public final int variant;
    public final InternalStorageManager manager;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceListenerRegistration(InternalStorageManager manager, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, int variant) {
        this.variant = variant;
        this.manager = manager;
        this.listener = onSharedPreferenceChangeListener;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return InternalStorageManager$mediaPlaybackSpeed$1.unregisterListener(this.manager, this.listener);
            default:
                return InternalStorageManager$observableHasUserJoinedSmallGroup$1.unregisterListener(this.manager, this.listener);
        }
    }
}
