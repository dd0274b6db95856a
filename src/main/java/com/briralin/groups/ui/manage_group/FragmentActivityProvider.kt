/*
 * Returns the fragment's host activity on every call. requireActivity throws IllegalStateException
 * if the fragment is not attached.
 */
package com.briralin.groups.ui.manage_group

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
