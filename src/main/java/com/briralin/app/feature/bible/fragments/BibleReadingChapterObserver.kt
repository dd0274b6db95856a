package com.briralin.app.feature.bible.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class BibleReadingChapterObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        this.function(t)
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    // Adapters wrapping the same function are equal, so an observer can be removed by a new wrapper
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the delegate, so two adapters around one function, which equals treats as equal, also
     * hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
