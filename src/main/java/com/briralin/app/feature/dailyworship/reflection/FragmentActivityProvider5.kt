/*
 * Hands back the host FragmentActivity of the stored fragment when invoked, and throws
 * IllegalStateException while the fragment is detached.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$5`(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
