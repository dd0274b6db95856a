/*
 * Wraps the fragment's comment-input handler as a suspending function value that forwards each
 * EditTextInputState unchanged.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.core_ui.common_ui.edittext.EditTextInputState

class ChangeCommentInputStateFunction(private val fragment: BibleHubAnnotationsFragment) : suspend (EditTextInputState) -> Unit{
    override suspend fun invoke(state: EditTextInputState) {
        fragment.onChangeCommentInputState(state)
    }
}
