/*
 * Bridges a CompoundButton's checked-state callback to one of three reactive sinks. The
 * constructor captures the sink and a kind number. Each callback casts the sink to the type that
 * kind expects, then hands the sink, the button and the new state to a helper.
 */
package com.briralin.core_ui.common_ui.extensions;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Checked-change listener that forwards the new state to a channel, state flow or live data, selected by {@code kind}. */
public final class CheckedChangeListenerAdapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Read on every callback: 0 sends to a producer scope, 1 writes a state flow, and any other
     * value, negative ones included, writes live data.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                // The cast runs at callback time, so a target of the wrong type for its kind fails
                // only when the button toggles, not at construction.
                CompoundButtonExtensionsKt$checks$1.trySendChecked((ProducerScope) this.target, btn, isChecked);
                return;
            }
            case 1: {
                CompoundButtonExtensionsKt.setStateFlowValue((MutableStateFlow) this.target, btn, isChecked);
                return;
            }
            default: {
                CompoundButtonExtensionsKt.setLiveDataValue((MutableLiveData) this.target, btn, isChecked);
                return;
            }
        }
    }
}
