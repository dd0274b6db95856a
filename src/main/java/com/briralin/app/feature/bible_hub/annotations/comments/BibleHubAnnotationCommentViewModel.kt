/*
 * Keeps an annotation and one of its comments as state flows read from SavedStateHandle. It also
 * keeps the comment's replyCount in step as replies are created or removed, and returns each new
 * comment to the caller.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.util.extension.getNonNullableMutableStateFlow
import com.briralin.util.extension.getNonNullableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BibleHubAnnotationCommentViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Only read here and never changed in this class, so it is exposed directly as a StateFlow.
     */
    val bibleAnnotationWithExtras: StateFlow<BibleAnnotationWithExtras> = savedStateHandle.getNonNullableStateFlow(
        BIBLE_ANNOTATION_WITH_EXTRAS_ARG,
    )

    /**
     * The private mutable flow lets only this class write the comment, while observers get the
     * read-only view below.
     */
    private val _bibleAnnotationComment: MutableStateFlow<BibleAnnotationComment> =
        savedStateHandle.getNonNullableMutableStateFlow(
            BIBLE_ANNOTATION_COMMENT_ARG,
        )

    val bibleAnnotationComment: StateFlow<BibleAnnotationComment> = _bibleAnnotationComment.asStateFlow()

    /**
     * Applies block to the current value, publishes the result through the public updateComment,
     * and returns the same object. This lets callers use the new comment without reading the flow
     * again.
     */
    private fun updateComment(block: (BibleAnnotationComment) -> BibleAnnotationComment): BibleAnnotationComment {
        val newComment = block(bibleAnnotationComment.value)
        updateComment(newComment)
        return newComment
    }

    fun updateComment(comment: BibleAnnotationComment) {
        _bibleAnnotationComment.value = comment
    }

    /**
     * For example, a replyCount of 3 becomes 4, and the returned comment carries 4.
     */
    fun onCreateReply(): BibleAnnotationComment = updateComment { withReplyAdded(it) }

    fun onRemoveReply(): BibleAnnotationComment = updateComment { withReplyRemoved(it) }

    companion object {
        private const val BIBLE_ANNOTATION_WITH_EXTRAS_ARG = "bibleAnnotationWithExtras"
        private const val BIBLE_ANNOTATION_COMMENT_ARG = "bibleAnnotationComment"

        private fun withReplyAdded(comment: BibleAnnotationComment): BibleAnnotationComment {
            return comment.copy(replyCount = comment.replyCount + 1)
        }

        /**
         * There is no lower bound, so a replyCount of 0 becomes -1.
         */
        private fun withReplyRemoved(comment: BibleAnnotationComment): BibleAnnotationComment {
            return comment.copy(replyCount = comment.replyCount - 1)
        }
    }
}
