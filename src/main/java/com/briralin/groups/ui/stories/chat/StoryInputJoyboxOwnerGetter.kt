/*
 * Each call returns the same wrapped fragment to act as owner.
 */
package com.briralin.groups.ui.stories.chat

import androidx.fragment.app.Fragment

class StoryInputJoyboxOwnerGetter(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
