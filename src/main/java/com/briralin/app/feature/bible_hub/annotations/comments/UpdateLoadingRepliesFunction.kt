/*
 * Binds onUpdateLoadingAnnotationCommentReplies as a suspend callback taking a Boolean.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

internal class UpdateLoadingRepliesFunction(receiver: BibleHubAnnotationCommentDetailFragment) :
    suspend (Boolean) -> Unit by (receiver::onUpdateLoadingAnnotationCommentReplies)
