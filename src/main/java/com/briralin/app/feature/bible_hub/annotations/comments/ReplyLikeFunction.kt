/*
 * Exposes the given fragment's onClickLike as a plain one-argument function taking a reply.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply

internal class ReplyLikeFunction(private val receiver: BibleHubAnnotationCommentDetailFragment) :
    Function1<BibleAnnotationCommentReply, Unit> by (receiver::onClickLike)
