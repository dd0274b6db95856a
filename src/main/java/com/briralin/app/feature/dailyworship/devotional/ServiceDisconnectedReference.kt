/*
 * Exposes the fragment's onServiceDisconnected as a no-argument function value for callbacks.
 */
package com.briralin.app.feature.dailyworship.devotional

internal class ServiceDisconnectedReference(
  private val receiver: DevotionalListeningFragment,
) : Function0<Unit> {
  override operator fun invoke(): Unit = receiver.onServiceDisconnected()
}
