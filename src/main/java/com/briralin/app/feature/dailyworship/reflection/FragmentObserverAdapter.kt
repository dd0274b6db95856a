/*
 * Adapts a Kotlin function into a LiveData Observer, forwarding each changed value to it
 * unchanged.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposing the wrapped function lets equality and hashing go by the function rather than by
     * adapter identity.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Both type checks are needed, so an Observer without a delegate, or a delegate holder
        // that is no Observer, is never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
