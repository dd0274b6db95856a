/*
 * Invokes the fragment's onServiceDisconnected through a no-argument function value, with nothing
 * passed along.
 */
package com.briralin.app.feature.dailyworship.reflection

class ServiceDisconnectedFunction(private val fragment: BaseReflectionFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onServiceDisconnected()

    }

}
