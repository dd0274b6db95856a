/*
 * Wraps a plain function as a LiveData Observer and passes each emitted value straight through.
 * Because equality follows the wrapped function, a new wrapper around the same function can stand
 * in for one already registered when removing it.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.lifecycle.Observer

internal class SharedPrayingFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean {
        return other is SharedPrayingFragmentObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
