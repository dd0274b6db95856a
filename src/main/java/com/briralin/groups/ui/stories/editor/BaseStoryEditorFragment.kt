/*
 * Shared fragment base that inflates the given layout and sets the editor title based on whether
 * the editor is creating a space or a story.
 */
package com.briralin.groups.ui.stories.editor

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.briralin.groups.R

abstract class BaseStoryEditorFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId) {

    /**
     * Picks one of two string resources from the flag and writes it straight into the given view.
     */
    fun setUpTitle(titleTv: TextView, isSpaceCreation: Boolean) {
        if (isSpaceCreation) {
            titleTv.text = getString(R.string.story_editor_create_space_title)
        } else {
            titleTv.text = getString(R.string.story_editor_create_story_title)
        }
    }
}
