/*
 * Always hands back the fragment it was built with.
 */
package com.briralin.groups.ui.manage_group

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
