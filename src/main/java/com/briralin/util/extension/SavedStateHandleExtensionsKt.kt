/*
 * Reads a required value from a SavedStateHandle as a flow, throwing ArgumentRequiredException
 * when the key is absent or holds null.
 */
package com.briralin.util.extension

import androidx.lifecycle.SavedStateHandle
import com.briralin.util.ArgumentRequiredException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun <T> SavedStateHandle.getNonNullableStateFlow(key: String): StateFlow<T> {
    val state = get<T>(key) ?: throw ArgumentRequiredException(key)
    // Because the key already has a value, getStateFlow starts from the stored value and follows
    // later writes to the handle.
    return getStateFlow(key, state)
}

fun <T> SavedStateHandle.getNonNullableMutableStateFlow(key: String): MutableStateFlow<T> {
    val state = get<T>(key) ?: throw ArgumentRequiredException(key)
    // This flow is standalone, so updates to it are not written back to the handle.
    return MutableStateFlow(state)
}
