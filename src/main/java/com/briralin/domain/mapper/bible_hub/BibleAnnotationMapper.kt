/*
 * Builds annotation models from DTOs. Each verse reference is resolved through the injected
 * GetBibleReferenceInfoForVerseId use case, and the author and recent comments go through the
 * shared mappers. toModels catches failures per item, logs the error and the item to Embrace, and
 * drops that annotation so the rest still map.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto
import com.briralin.data.service.bible_hub.dto.bibleReferenceId
import com.briralin.domain.mapper.social.toModel
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.util.extension.blankToNull
import com.briralin.util.extension.logException

import io.embrace.android.embracesdk.Embrace

private fun logAnnotationParseFailure(error: Throwable, item: BibleAnnotationDto) {
    Embrace.getInstance().logException(error, "Error parsing annotation: $item")
}

fun BibleAnnotationDto.toModel(
    getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
): BibleAnnotation {
    // A null result from the reference lookup throws here, and toModels turns that into a skipped
    // annotation.
    return BibleAnnotation(
        id = id,
        bibleReferenceInfo =
            getBibleReferenceInfoForVerseId(bibleReferenceId)
                ?: throw Exception("Unable to get BibleReferenceInfo for $bibleReferenceId"),
        author = author.toModel(),
        annotationText = annotationText,
        annotationImageUrl = annotationImageUrl.blankToNull(),
        createDate = createDate,
        commentCount = commentCount,
        likeCount = likeCount,
        isLikedByUser = isLikedByUser,
        recentComments =
            recentComments.map {
                // This call has no catch, so a comment with a reply that lacks a parent id makes
                // the whole annotation fail and be dropped.
                it.toCommentModel()
            }
    )
}

fun List<BibleAnnotationDto>.toModels(
    getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId
) = mapNotNull { item ->
    try {
        item.toModel(getBibleReferenceInfoForVerseId)
    } catch (e: Throwable) {
        logAnnotationParseFailure(e, item)
        null
    }
}
