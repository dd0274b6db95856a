package com.briralin.core_ui.recycler

/**
 * State combining adapter emptiness,
 * an error and whether loading is in progress.
 *
 * @property isEmpty is nullable, null meaning that
 * emptiness should be disregarded.
 * @property error is non null when there is
 * an error.
 * @property isLoading is true while loading is in progress.
 */

internal data class IsEmptyOrErrorStatePlusIsLoading(
        val isEmpty: Boolean?,
        val error: Throwable?,
        val isLoading: Boolean)
