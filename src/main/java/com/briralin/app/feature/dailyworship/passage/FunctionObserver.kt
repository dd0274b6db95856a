/*
 * Adapts a plain function into a LiveData Observer whose equality and hash code follow the wrapped
 * function, so two wrappers around the same lambda compare equal.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else false

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) = function(value)
}
