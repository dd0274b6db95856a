/*
 * Like callback for a comment that passes the comment to the detail fragment's onClickLike handler
 * with no other processing.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible_hub.BibleAnnotationComment

internal class CommentLikeListener(
    private val fragment: BibleHubAnnotationDetailFragment,
) : (BibleAnnotationComment) -> Unit {
    override fun invoke(comment: BibleAnnotationComment) {
        fragment.onClickLike(comment)
    }
}
