/*
 * Plain holder of an episode ID, course ID and listened duration.
 */
package com.briralin.model.listen.course

data class UpdateEpisodeListenedInfo(
  val episodeId: String,
  val courseId: String,
  val duration: Int,
)
