/*
 * Returns the fragment it was built with on every invoke, as a Function0.
 */
package com.briralin.app.feature.home

import androidx.fragment.app.Fragment

class FragmentProvider1(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
