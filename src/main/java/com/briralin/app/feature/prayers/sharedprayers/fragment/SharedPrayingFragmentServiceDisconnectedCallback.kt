/*
 * Relays a service disconnection to the fragment's onServiceDisconnected as a no-argument
 * function.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

internal class SharedPrayingFragmentServiceDisconnectedCallback(
    private val receiver: SharedPrayingFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.onServiceDisconnected()
    }
}
