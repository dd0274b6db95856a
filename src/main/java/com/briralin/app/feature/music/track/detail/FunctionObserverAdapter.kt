/*
 * Adapts a plain Kotlin function to LiveData's Observer interface and forwards each value
 * unchanged.
 */
package com.briralin.app.feature.music.track.detail

import androidx.lifecycle.Observer

private class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
