/*
 * Lazily yields the fragment's host activity; requireActivity throws if the fragment is not
 * attached at call time.
 */
package com.briralin.groups.ui.stories.viewer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
