/*
 * Serves as one LiveData observer type for three unrelated targets, held as Object and cast by
 * kind: 0 a send-prayer fragment whose state handler gets the value, 1 a MutableStateFlow updated
 * through a saved-state helper, and any other kind a view-binding delegate told of a new view
 * lifecycle owner. A kind that does not match the target's class fails with a ClassCastException
 * on the first change.
 */
package com.briralin.app.feature.fellowship.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.briralin.core_ui.extensions.SavedStateHandleKt;
import com.briralin.util.extension.FragmentViewBindingDelegate;
import com.briralin.util.extension.FragmentViewBindingDelegate$1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SendPrayerObserver implements Observer {
    public final int kind;
    public final Object target;

    public SendPrayerObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SendPrayerFragment.onStateChanged((SendPrayerFragment) this.target, obj);
                return;
            case 1:
                SavedStateHandleKt.updateStateFlow((MutableStateFlow) this.target, obj);
                return;
            default:
                FragmentViewBindingDelegate$1.onViewLifecycleOwnerChanged((FragmentViewBindingDelegate) this.target, (LifecycleOwner) obj);
                return;
        }
    }
}
