/*
 * Binds the fragment's setComment as a suspend function value taking a comment.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import com.briralin.domain.model.bible_hub.BibleAnnotationComment

internal class SetCommentFunction(receiver: BibleHubAnnotationCommentDetailFragment) :
    suspend (BibleAnnotationComment) -> Unit by (receiver::setComment)
