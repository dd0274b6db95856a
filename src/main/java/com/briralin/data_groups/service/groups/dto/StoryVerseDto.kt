/*
 * Pairs a verse reference with its passage text; both are non-null.
 */
package com.briralin.data_groups.service.groups.dto

data class StoryVerseDto(
    val reference: String,
    val passage: String,
)
