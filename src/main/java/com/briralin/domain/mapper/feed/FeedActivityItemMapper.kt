/*
 * Builds feed activity models from activity DTOs and a lookup of already loaded Bible annotations
 * keyed by target id. The list mapper picks a case by target type. The single-item mapper wraps a
 * supplied annotation together with the mapped action type and author.
 */
package com.briralin.domain.mapper.feed

import com.briralin.data.service.feed.dto.FeedActivityItemDto
import com.briralin.domain.mapper.social.toModel
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.feed.FeedActivityItem

const val FEED_ACTIVITY_TARGET_TYPE_BIBLE_ANNOTATION = "bible_annotation"

/**
 * Always builds the BibleAnnotation variant, whatever targetType holds, so callers must check the
 * type first, as toModels does.
 */
fun FeedActivityItemDto.toModel(bibleAnnotation: BibleAnnotation): FeedActivityItem {
    return FeedActivityItem.BibleAnnotation(
        id = id,
        inner = bibleAnnotation,
        actionType = FeedActivityItem.ActionType.from(actionType),
        author = author.toModel(),
        activityDate = activityDate
    )
}

fun List<FeedActivityItemDto>.toModels(
    bibleAnnotationsById: Map<String, BibleAnnotation>,
): List<FeedActivityItem> {
    // Annotation activities whose target id is missing from the map are dropped. Other target
    // types are kept as Unsupported items, so the output can be shorter than the input but never
    // longer.
    return mapNotNull { dto ->
        when {
            dto.targetType == FEED_ACTIVITY_TARGET_TYPE_BIBLE_ANNOTATION -> {
                val bibleAnnotation = bibleAnnotationsById[dto.targetId]
                if (bibleAnnotation == null) {
                    null
                } else {
                    dto.toModel(bibleAnnotation)
                }
            }
            else -> FeedActivityItem.Unsupported(
                reason = "Unsupported feed item type: ${dto.targetType}"
            )
        }
    }
}
