/*
 * Immutable value holding one course episode's title, author and identifier.
 */
package com.briralin.domain_groups.model.space

data class SpaceCourseEpisode(
    val title: String,
    val author: String,
    val episodeId: String
)
