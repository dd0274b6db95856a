/*
 * Yields the viewer fragment's host activity at call time; requireActivity throws when the
 * fragment is detached.
 */
package com.briralin.groups.ui.stories.viewer

import androidx.fragment.app.FragmentActivity

internal class PopupMenuActivityProvider(
    private val fragment: StoryViewerFragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
