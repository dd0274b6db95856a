/*
 * Lazily returns the fragment's host activity; requireActivity throws if the fragment is not
 * attached when this is called.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private class PrivatePrayingFragmentActivityProvider(
    private val self: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = self.requireActivity()
}
