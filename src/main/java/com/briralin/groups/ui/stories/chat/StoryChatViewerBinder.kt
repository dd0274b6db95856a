package com.briralin.groups.ui.stories.chat

import android.view.View
import com.briralin.groups.databinding.FragmentStoryChatViewerBinding

/** Binds an inflated story chat viewer layout to its view binding. */
internal object StoryChatViewerBinder : (View) -> FragmentStoryChatViewerBinding {
    /**
     * Stateless, so one shared instance serves every call; the view must come from that layout.
     */
    override fun invoke(view: View): FragmentStoryChatViewerBinding {
        return FragmentStoryChatViewerBinding.bind(view)
    }
}
