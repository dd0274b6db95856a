/*
 * Yields the fragment's host activity each time it is invoked, rather than when constructed.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class ActivityOwnerProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        // Throws if the fragment is not attached to an activity at call time.
        return fragment.requireActivity()
    }
}
