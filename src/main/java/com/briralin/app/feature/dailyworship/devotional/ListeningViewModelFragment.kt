/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment

/**
 * ------------------------
 * ViewModel Delegates
 * ------------------------
 */
class ListeningViewModelFragment(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
