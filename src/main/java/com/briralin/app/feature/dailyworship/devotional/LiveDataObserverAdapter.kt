package com.briralin.app.feature.dailyworship.devotional

import androidx.lifecycle.Observer

/**
 * Allows the usage of lambda functions when observing LiveData.
 */
internal class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
  override fun onChanged(value: T): Unit = function(value)

  // Adapters wrapping the same function are equal.
  override fun equals(other: Any?): Boolean =
    other is LiveDataObserverAdapter<*> && function == other.function

  /**
   * Hashes the wrapped function so that two equal adapters always share the same hash code.
   */
  override fun hashCode(): Int = function.hashCode()
}
