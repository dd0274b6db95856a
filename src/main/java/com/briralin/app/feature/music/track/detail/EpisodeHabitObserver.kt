/*
 * Adapts a plain (T) -> Unit lambda to a LiveData Observer that passes each value straight to it;
 * equality and hash go by the wrapped lambda.
 */
package com.briralin.app.feature.music.track.detail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class EpisodeHabitObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an Observer that is also a FunctionAdapter can match, so null or any other object
        // is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
