/*
 * Binds the fragment's showAnnotationCommentReplies as a suspend function value, so each
 * PagingData of replies can be handed straight to it.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.paging.PagingData
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply

internal class ShowRepliesFunction(receiver: BibleHubAnnotationCommentDetailFragment) :
    suspend (PagingData<BibleAnnotationCommentReply>) -> Unit by (receiver::showAnnotationCommentReplies)
