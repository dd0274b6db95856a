/*
 * Holds an optional audio value with its narrator and duration, each of which may be null.
 */
package com.briralin.app.data.model.worship

data class PreferredAudio(
  val audio: String?,
  val narrator: String?,
  val duration: Long?,
)
