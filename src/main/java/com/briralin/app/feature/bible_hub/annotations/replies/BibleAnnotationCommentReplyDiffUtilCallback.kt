/*
 * Tells DiffUtil when two reply items are the same reply and when their shown content is
 * unchanged: identity rests on replyId alone, and content equality is delegated to the comment
 * callback applied to each reply's commentData.
 */
package com.briralin.app.feature.bible_hub.annotations.replies

import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.feature.bible_hub.annotations.comments.BibleAnnotationCommentDiffUtilCallback
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply

class BibleAnnotationCommentReplyDiffUtilCallback :
    DiffUtil.ItemCallback<BibleAnnotationCommentReply>() {

    /**
     * Built on first use and then reused for every later content comparison.
     */
    private val commentDiffUtilCallback: BibleAnnotationCommentDiffUtilCallback by lazy {
        BibleAnnotationCommentDiffUtilCallback()
    }

    override fun areItemsTheSame(
        oldItem: BibleAnnotationCommentReply,
        newItem: BibleAnnotationCommentReply
    ): Boolean {
        return oldItem.replyId == newItem.replyId
    }

    override fun areContentsTheSame(
        oldItem: BibleAnnotationCommentReply,
        newItem: BibleAnnotationCommentReply
    ): Boolean {
        // Fields of the reply outside commentData take no part in this check, so a change only
        // there counts as unchanged content and triggers no rebind.
        return commentDiffUtilCallback.areContentsTheSame(oldItem.commentData, newItem.commentData)
    }

}
