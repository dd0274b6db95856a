/*
 * Pairs an optional Video with its narrator and duration, each of which may be null.
 */
package com.briralin.app.data.model.worship

import com.briralin.model.dailyworship.Video

data class PreferredVideo(
  val video: Video?,
  val narrator: String?,
  val duration: Long?,
)
