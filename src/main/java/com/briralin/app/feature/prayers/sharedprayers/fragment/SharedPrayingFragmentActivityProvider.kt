/*
 * Supplies the fragment's host activity on demand through requireActivity, which throws if the
 * fragment is not attached.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class SharedPrayingFragmentActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
