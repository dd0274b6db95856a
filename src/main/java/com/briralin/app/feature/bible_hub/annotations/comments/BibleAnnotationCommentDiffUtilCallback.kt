/*
 * DiffUtil callback for annotation comment lists. Rows are paired by comment id. A paired row is
 * rebound only when one of its shown fields differs. The author is compared through
 * areContentAuthorsTheSame instead of plain equality.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.feature.bible_hub.areContentAuthorsTheSame
import com.briralin.domain.model.bible_hub.BibleAnnotationComment

class BibleAnnotationCommentDiffUtilCallback : DiffUtil.ItemCallback<BibleAnnotationComment>() {

    /**
     * Identity is the id alone, so an edited comment keeps its row and is rebound in place rather
     * than removed and inserted again.
     */
    override fun areItemsTheSame(
        oldItem: BibleAnnotationComment,
        newItem: BibleAnnotationComment
    ) = oldItem.id == newItem.id

    /**
     * The fields that a comment row shows: author, text, time, reply and like counts, liked state.
     */
    override fun areContentsTheSame(
        oldItem: BibleAnnotationComment,
        newItem: BibleAnnotationComment
    ) = areContentAuthorsTheSame(oldItem.author, newItem.author) &&
            oldItem.content == newItem.content &&
            oldItem.createDate == newItem.createDate &&
            oldItem.replyCount == newItem.replyCount &&
            oldItem.likeCount == newItem.likeCount &&
            oldItem.isLikedByUser == newItem.isLikedByUser
}
