/*
 * Turns annotation comment DTOs into comment and reply models. The list mappers wrap each item in
 * try/catch, log any failure to Embrace together with the item, and return null so mapNotNull
 * drops only that item. A reply reuses the comment mapping for its body and adds its own id and
 * the parent id.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto
import com.briralin.domain.mapper.social.toModel
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply
import com.briralin.util.extension.logException

import io.embrace.android.embracesdk.Embrace

private fun logReplyParseFailure(error: Throwable, item: BibleAnnotationCommentDto) {
    Embrace.getInstance().logException(error, "Error parsing annotation comment reply: $item")
}

private fun logCommentParseFailure(error: Throwable, item: BibleAnnotationCommentDto) {
    Embrace.getInstance().logException(error, "Error parsing annotation comment: $item")
}

/**
 * Recent replies are mapped with no per-item catch, so a single reply without a parent id makes
 * this whole comment fail.
 */
fun BibleAnnotationCommentDto.toCommentModel(): BibleAnnotationComment = BibleAnnotationComment(
    id = id,
    content = content,
    createDate = createDate,
    updateDate = updateDate,
    author = author.toModel(),
    likeCount = likeCount,
    isLikedByUser = isLikedByUser,
    replyCount = replyCount,
    recentReplies = recentReplies.map { it.toReplyModel() }
)

fun List<BibleAnnotationCommentDto>.toCommentModels() = mapNotNull { item ->
    try {
        item.toCommentModel()
    } catch (e: Throwable) {
        logCommentParseFailure(e, item)
        null
    }
}
/**
 * Throws when parentCommentId is null, and toReplyModels then logs the item and skips it.
 */
fun BibleAnnotationCommentDto.toReplyModel(): BibleAnnotationCommentReply = BibleAnnotationCommentReply(
    replyId = id,
    parentId = parentCommentId!!,
    commentData = toCommentModel()
)

fun List<BibleAnnotationCommentDto>.toReplyModels() = mapNotNull { item ->
    try {
        item.toReplyModel()
    } catch (e: Throwable) {
        logReplyParseFailure(e, item)
        null
    }
}
