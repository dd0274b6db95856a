/*
 * Function object relaying a no-argument callback to the fragment's onServiceDisconnected.
 */
package com.briralin.app.feature.dailyworship.passage

class PassageListeningServiceDisconnectedAction(private val receiver: PassageListeningFragment) : (() -> Unit) {

    override fun invoke() {
        receiver.onServiceDisconnected()
    }
}
