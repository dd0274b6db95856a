/*
 * Yields the fragment's host activity on each call; requireActivity throws when the fragment is
 * not attached.
 */
package com.briralin.groups.ui.spaces

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
            override fun invoke() = fragment.requireActivity()
        }
