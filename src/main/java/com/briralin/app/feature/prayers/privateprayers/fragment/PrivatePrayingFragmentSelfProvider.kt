/*
 * Returns the same fragment it was built with on every call.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.fragment.app.Fragment

private class PrivatePrayingFragmentSelfProvider(
    private val self: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = self
}
