/*
 * Supplies the fragment's host activity on each call; requireActivity throws when the fragment is
 * not attached.
 */
package com.briralin.app.feature.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class TodayFragmentActivityProvider7(
    val fragment: Fragment,
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
