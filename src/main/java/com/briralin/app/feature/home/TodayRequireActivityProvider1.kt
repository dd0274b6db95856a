package com.briralin.app.feature.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity as the view model store owner.
 */
class TodayRequireActivityProvider1(val fragment: Fragment) : () -> FragmentActivity {
    /**
     * Throws IllegalStateException if called while the fragment is detached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
