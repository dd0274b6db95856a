/*
 * Returns the fragment it was built with on each call, so it can serve as a Fragment supplier.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment

class ReactionsViewModelFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
