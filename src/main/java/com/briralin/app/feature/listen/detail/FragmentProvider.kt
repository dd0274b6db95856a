/*
 * Returns the same wrapped Fragment instance on every call.
 */
package com.briralin.app.feature.listen.detail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
