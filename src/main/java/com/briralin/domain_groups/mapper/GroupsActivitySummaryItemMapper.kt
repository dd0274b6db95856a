/*
 * Maps activity summary DTOs to PublicGroupsActivitySummaryItem models, resolving each entity type
 * from entityType, the groupId in extraFields and the ids read from path.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupsActivitySummaryItemDto
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.util.extension.pathToMap

fun GroupsActivitySummaryItemDto.toModel(): PublicGroupsActivitySummaryItem {
    return PublicGroupsActivitySummaryItem(
        id = this.id,
        title = this.activityCardTitle,
        thumbnailUrl = this.imageUrl,
        activityType = PublicGroupsActivitySummaryItem.ActivityType.fromString(this.activityType),
        entityType = getEntityType(this),
        extraFields = this.extraFields
    )
}

/**
 * One item with an unrecognised entityType throws IllegalArgumentException and aborts the whole
 * list conversion.
 */
fun List<GroupsActivitySummaryItemDto>.toModel(): List<PublicGroupsActivitySummaryItem> {
    return map { it.toModel() }
}

private fun getEntityType(dto: GroupsActivitySummaryItemDto): PublicGroupsActivitySummaryItem.EntityType {
    // A missing groupId entry falls back to an empty string.
    val groupId = dto.extraFields["groupId"] as String? ?: ""
    val spaceId = ""
    val storyId = ""

    // Only the "spaces" and "stories" keys are read here, and each falls back to an empty string
    // when absent.
    val pathMap = dto.path.pathToMap()

    // For example, a "comment" item whose path has "spaces" but no "stories" gets that space id,
    // an empty storyId and entityId as commentId, while a "space" item ignores the path.
    return when (dto.entityType) {
        "space" -> PublicGroupsActivitySummaryItem.EntityType.Spaces(
            groupId = groupId,
            spaceId = dto.entityId
        )

        "story" -> PublicGroupsActivitySummaryItem.EntityType.Stories(
            groupId = groupId,
            spaceId = pathMap["spaces"] ?: spaceId,
            storyId = dto.entityId
        )

        "comment" -> PublicGroupsActivitySummaryItem.EntityType.Comments(
            groupId = groupId,
            spaceId = pathMap["spaces"] ?: "",
            storyId = pathMap["stories"] ?: storyId,
            commentId = dto.entityId
        )

        else -> throw IllegalArgumentException()
    }
}
