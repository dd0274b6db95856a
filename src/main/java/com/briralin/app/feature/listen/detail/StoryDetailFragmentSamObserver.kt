/*
 * Adapts a plain function into a LiveData Observer, passing each delivered value to it.
 */
package com.briralin.app.feature.listen.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class StoryDetailFragmentSamObserver(
  private val function: Function1<Any?, Unit>,
) : Observer<Any>,
    FunctionAdapter {
  override fun onChanged(value: Any) {
    function.invoke(value)
  }

  /**
   * Two adapters are equal when they wrap the same function, so an observer rebuilt from that
   * function matches the registered one on removal.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}
