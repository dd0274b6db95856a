package com.briralin.core_ui.recycler

/**
 * Data class that represents the state of
 * an adapter, consisting
 * of data set emptiness and an error.
 *
 * @property isEmpty is nullable; null means that
 * the emptiness state should be ignored.
 *
 * @property error is non null when the loading is in an error state.
 */
data class IsEmptyAndErrorState(
        val isEmpty: Boolean?,
        val error: Throwable?)
