/*
 * Reads the fragment's activity on each invoke, so a fragment that is not attached makes
 * requireActivity throw IllegalStateException.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$9`(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
