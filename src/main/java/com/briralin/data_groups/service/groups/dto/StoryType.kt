/*
 * Story kinds, each paired with a lowercase string id.
 */
package com.briralin.data_groups.service.groups.dto

enum class StoryType(
    val id: String,
) {
    TEXT("text"),
    AUDIO("audio"),
    VIDEO("video"),
}
