package com.briralin.app.feature.dailyworship.devotional

/**
 * Forwards a selected narrator voice to the fragment.
 */
internal class NarratorVoiceSelectedReference(
  private val receiver: DevotionalListeningFragment,
) : Function1<String?, Unit> {
  /**
   * A null voice is passed as is to setupNarratorVoices, without any filtering here.
   */
  override operator fun invoke(narrator: String?): Unit = receiver.setupNarratorVoices(narrator)
}
