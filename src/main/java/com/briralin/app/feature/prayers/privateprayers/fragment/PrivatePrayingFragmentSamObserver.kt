/*
 * Adapts a Kotlin (Any?) -> Unit lambda into a lifecycle Observer whose identity follows the
 * wrapped lambda. Because of this, removing an observer built around the same function finds the
 * one that was registered.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class PrivatePrayingFragmentSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * hashCode also follows the delegate, which keeps it consistent with equals in hashed
     * collections.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
