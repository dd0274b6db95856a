/*
 * Supplies the fragment's host activity lazily, calling requireActivity only when invoked.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
