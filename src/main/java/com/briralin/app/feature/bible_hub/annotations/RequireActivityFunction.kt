/*
 * Defers the host-activity lookup to call time; requireActivity throws IllegalStateException if
 * the fragment is not attached then.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityFunction(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
