/*
 * Keeps a SavedStateHandle entry and a MutableStateFlow in sync both ways. The entry's LiveData
 * feeds the flow through a forever observer, and a coroutine in the given scope writes each flow
 * value back to the LiveData on the main thread. Equality checks on each side stop a value from
 * bouncing back and forth. The observer is removed when that collection completes, including when
 * the scope is cancelled.
 */
package com.briralin.core_ui.extensions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * initialValue defaults to the value already stored under key, cast unchecked, so it is null when
 * the key is absent.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any?> SavedStateHandle.getMutableStateFlow(
    key: String,
    scope: CoroutineScope,
    initialValue: T = get<T>(key) as T,
): MutableStateFlow<T> {
    val liveData: MutableLiveData<T> = getLiveData(key, initialValue)
    if (liveData.value === initialValue) {
        liveData.value = initialValue
    }

    val flow: MutableStateFlow<T> =
        MutableStateFlow(liveData.value as T).apply {
            // Mirrors LiveData changes into the flow
            val observer: Observer<T> = Observer {
                if (it != value) {
                    value = it
                }
            }
            liveData.observeForever(observer)

            scope.launch {
                onCompletion {
                    // NonCancellable lets the observer removal run even when completion comes from
                    // cancelling the scope.
                    withContext(NonCancellable + Dispatchers.Main.immediate) {
                        liveData.removeObserver(observer)
                    }
                }.collect {
                    withContext(Dispatchers.Main.immediate) {
                        if (liveData.value != it) {
                            liveData.value = it
                        }
                    }
                }
            }
        }

    return flow
}
