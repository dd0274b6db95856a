/*
 * Wraps a fragment in a function that returns that same fragment.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
