/*
 * Wraps a one-argument function as a LiveData Observer and takes its equality and hash from the
 * wrapped function.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function compare equal, so a new adapter can still match and
     * remove an observer registered earlier.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every emitted value, null included, goes straight to the function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
