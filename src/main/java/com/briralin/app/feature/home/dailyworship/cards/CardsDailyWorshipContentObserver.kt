package com.briralin.app.feature.home.dailyworship.cards

import androidx.lifecycle.Observer

/**
 * Observer that forwards each emitted value to [function]. Two observers are
 * equal when they wrap the same function.
 */
internal class CardsDailyWorshipContentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality by the wrapped function lets a new wrapper around the same function match an
     * observer already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is CardsDailyWorshipContentObserver && function == other.function

    /**
     * Hashes the same function that equals compares, so equal observers share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
