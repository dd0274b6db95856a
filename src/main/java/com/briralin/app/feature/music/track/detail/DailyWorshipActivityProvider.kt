/*
 * Defers looking up the fragment's host activity until the function is invoked.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class DailyWorshipActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        // Throws if the fragment is not attached at call time.
        return fragment.requireActivity()
    }
}
