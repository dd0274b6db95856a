/*
 * More-icon callback for a comment item that delegates the selected comment to the detail
 * fragment's onClickMoreIcon handler.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible_hub.BibleAnnotationComment

internal class CommentMoreIconListener(
    private val fragment: BibleHubAnnotationDetailFragment,
) : (BibleAnnotationComment) -> Unit {
    override fun invoke(comment: BibleAnnotationComment) {
        fragment.onClickMoreIcon(comment)
    }
}
