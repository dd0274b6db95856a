/*
 * Supplies the fragment's host activity lazily and looks it up only when the function is invoked.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class ListeningExperienceActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        // This throws if the fragment has no activity at call time.
        return fragment.requireActivity()
    }
}
