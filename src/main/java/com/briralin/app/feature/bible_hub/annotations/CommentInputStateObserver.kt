/*
 * Suspend collector that forwards every comment input state it receives to the detail fragment's
 * onChangeCommentInputState.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.core_ui.common_ui.edittext.EditTextInputState

internal class CommentInputStateObserver(
    private val fragment: BibleHubAnnotationDetailFragment,
) : suspend (EditTextInputState) -> Unit {
    override suspend fun invoke(state: EditTextInputState) {
        fragment.onChangeCommentInputState(state)
    }
}
