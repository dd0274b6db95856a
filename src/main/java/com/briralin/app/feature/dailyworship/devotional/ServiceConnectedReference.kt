/*
 * Forwards the media service binder to the fragment's onServiceConnected, so the connection step
 * can be passed around as a plain function value.
 */
package com.briralin.app.feature.dailyworship.devotional

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService

internal class ServiceConnectedReference(
  private val receiver: DevotionalListeningFragment,
) : Function1<DailyWorshipMediaService.DailyWorshipMediaServiceBinder, Unit> {
  override operator fun invoke(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder): Unit =
    receiver.onServiceConnected(binder)
}
