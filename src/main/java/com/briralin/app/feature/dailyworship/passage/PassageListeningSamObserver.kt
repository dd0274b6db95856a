/*
 * Adapts a Kotlin function into a LiveData Observer forwarding each value. Equality and hashing
 * delegate to the wrapped function, so two adapters around one function are equal for equals-based
 * lookups.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PassageListeningSamObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
