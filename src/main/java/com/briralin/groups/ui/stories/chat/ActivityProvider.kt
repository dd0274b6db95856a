package com.briralin.groups.ui.stories.chat

import androidx.fragment.app.FragmentActivity

/** Supplies the activity hosting the given fragment. */
internal class ActivityProvider(
    private val fragment: BaseStoryChatViewerFragment
) : () -> FragmentActivity {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity when called.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
