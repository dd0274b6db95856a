/*
 * Supplies the fragment's host activity when invoked; requireActivity throws if the fragment is
 * detached then.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SecondFragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
