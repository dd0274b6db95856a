/*
 * Click callback for a comment item that hands the tapped comment to the detail fragment's
 * onClickComment handler.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible_hub.BibleAnnotationComment

internal class CommentClickListener(
    private val fragment: BibleHubAnnotationDetailFragment,
) : (BibleAnnotationComment) -> Unit {
    override fun invoke(comment: BibleAnnotationComment) {
        fragment.onClickComment(comment)
    }
}
