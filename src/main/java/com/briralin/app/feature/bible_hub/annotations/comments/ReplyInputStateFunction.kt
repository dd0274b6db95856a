/*
 * Binds the fragment's onChangeReplyInputState as a suspend function value that receives an
 * EditTextInputState.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import com.briralin.core_ui.common_ui.edittext.EditTextInputState

internal class ReplyInputStateFunction(receiver: BibleHubAnnotationCommentDetailFragment) :
    suspend (EditTextInputState) -> Unit by (receiver::onChangeReplyInputState)
