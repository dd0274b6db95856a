/*
 * Wraps a plain callback so suspending code can call it.
 */
package com.briralin.app

class AfterLayoutAction(private val action: () -> Unit) {
    suspend operator fun invoke(): Unit = action.invoke()
}
