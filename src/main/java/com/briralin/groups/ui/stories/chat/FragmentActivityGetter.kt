/*
 * Each call returns the fragment's host activity, and requireActivity throws while the fragment is
 * detached.
 */
package com.briralin.groups.ui.stories.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityGetter(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
