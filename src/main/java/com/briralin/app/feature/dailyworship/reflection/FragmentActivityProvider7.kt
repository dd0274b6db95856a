/*
 * Yields the fragment's current activity at call time, which can serve as a ViewModelStoreOwner;
 * requireActivity fails if no activity is attached.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class `BaseReflectionFragment$special$$inlined$activityViewModel$default$7`(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
