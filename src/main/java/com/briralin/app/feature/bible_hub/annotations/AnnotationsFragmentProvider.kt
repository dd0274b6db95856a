/*
 * Wraps a fragment as a function that returns that same instance each call.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment

internal class AnnotationsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
