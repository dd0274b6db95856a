/*
 * Bridges SharedPreferences change callbacks into a coroutine ProducerScope so a preference-backed
 * stream can react to each change. The constructor's argument order fixes the variant. (manager,
 * producer) gives 0 and routes to the mediaPlaybackSpeed handler; (producer, manager) gives 1 and
 * routes to the observableHasUserJoinedSmallGroup handler.
 */
package com.briralin.app.util.manager;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class StorageManagerPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int variant;
    public final InternalStorageManager manager;
    public final ProducerScope producer;

    public StorageManagerPreferenceListener(InternalStorageManager manager, ProducerScope producer) {
        this.variant = 0;
        this.manager = manager;
        this.producer = producer;
    }

    public StorageManagerPreferenceListener(ProducerScope producer, InternalStorageManager manager) {
        this.variant = 1;
        this.producer = producer;
        this.manager = manager;
    }

    /**
     * The key argument names the preference that changed. On newer Android versions it can be null
     * when the preferences are cleared, and it is passed through unchecked.
     */
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.variant) {
            case 0:
                InternalStorageManager$mediaPlaybackSpeed$1.handlePrefChanged(this.manager, this.producer, sharedPreferences, str);
                return;
            default:
                ProducerScope producer = this.producer;
                InternalStorageManager$observableHasUserJoinedSmallGroup$1.handlePrefChanged(this.manager, producer, sharedPreferences, str);
                return;
        }
    }
}
