package com.briralin.app

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that adapts a Function callback into a LiveData Observer. It is equal to any
 * function-backed Observer that wraps the same function. */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers of the same function compare equal, so matching by observer identity is not
     * required.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The hash comes from the same delegate as equals, keeping equal observers in one bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
