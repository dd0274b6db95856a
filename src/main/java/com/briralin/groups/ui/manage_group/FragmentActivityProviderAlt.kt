/*
 * Supplies the fragment's activity at call time and throws IllegalStateException when the fragment
 * has no attached activity.
 */
package com.briralin.groups.ui.manage_group

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProviderAlt(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
