/*
 * Common shape of the story variants: each one supplies its id, owner, space, creation time, read
 * and prompt flags, and an optional verse and data.
 */
package com.briralin.data_groups.service.groups.dto

import java.time.OffsetDateTime

sealed class StoryDto {
    abstract val id: String
    abstract val owner: StoryAuthorDto
    abstract val verse: Map<String, String>?
    abstract val data: StoryDataDto?
    abstract val createdDate: OffsetDateTime
    abstract val isRead: Boolean
    abstract val spaceId: String
    abstract val isPrompt: Boolean
}
