/*
 * Binds the comment view model's updateComment as a suspend function value taking a comment.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import com.briralin.domain.model.bible_hub.BibleAnnotationComment

internal class UpdateCommentFunction(receiver: BibleHubAnnotationCommentViewModel) :
    suspend (BibleAnnotationComment) -> Unit by (receiver::updateComment)
