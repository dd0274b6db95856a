/*
 * Wraps a no-argument lambda so it can be passed as an invokable object.
 */
package com.briralin.app.feature.announcement.starting_announcement

internal class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
