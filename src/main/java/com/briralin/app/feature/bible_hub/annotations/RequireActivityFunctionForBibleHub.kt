/*
 * Returns the fragment's host activity, looked up on each call; an unattached fragment makes
 * requireActivity throw.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityFunctionForBibleHub(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
