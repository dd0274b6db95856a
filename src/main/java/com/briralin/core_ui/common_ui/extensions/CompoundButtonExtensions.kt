/*
 * Connects a CompoundButton's checked state to observable holders. Both addTwoWayBinding overloads
 * push user toggles into a MutableStateFlow or MutableLiveData and write holder values back into
 * isChecked. checks exposes toggles as a Flow. All three install the button's single
 * OnCheckedChangeListener, so using more than one on a button replaces the earlier listener.
 */
package com.briralin.core_ui.common_ui.extensions

import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun CompoundButton.addTwoWayBinding(lifecycleOwner: LifecycleOwner, value: MutableStateFlow<Boolean>) {
    setOnCheckedChangeListener { _, isChecked -> value.value = isChecked }
    // Values are collected only while the owner is at least STARTED. A StateFlow does not re-emit
    // an equal value, so writing a toggle back does not loop.
    value
        .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { isChecked = it }
        .launchIn(lifecycleOwner.lifecycleScope)
}

fun CompoundButton.addTwoWayBinding(lifecycleOwner: LifecycleOwner, value: MutableLiveData<Boolean>) {
    setOnCheckedChangeListener { _, isChecked -> value.value = isChecked }
    // distinctUntilChanged skips repeats, so the value a toggle just wrote is not pushed back into
    // isChecked.
    value.distinctUntilChanged().observe(lifecycleOwner) {
        isChecked = it
    }
}


/**
 * Gets button check changes as a conflated Flow<Boolean>.
 */
fun CompoundButton.checks(): Flow<Boolean> {
    return callbackFlow<Boolean> {
        // Under conflate, trySend does not block, and a slow collector sees only the latest state.
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked -> trySend(isChecked) }
        setOnCheckedChangeListener(listener)
        // When the collector is cancelled, the listener is cleared so the button no longer holds
        // the flow.
        awaitClose { setOnCheckedChangeListener(null) }
    }.conflate()
}
