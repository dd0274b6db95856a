/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.fragment.app.Fragment

class DetailFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
