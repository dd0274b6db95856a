/*
 * Pairs an optional VoiceOver with its narrator string; both fields may be null.
 */
package com.briralin.app.data.model.worship

import com.briralin.model.media.VoiceOver

data class PreferredVoiceOver(
  val voiceOver: VoiceOver?,
  val narrator: String?,
)
