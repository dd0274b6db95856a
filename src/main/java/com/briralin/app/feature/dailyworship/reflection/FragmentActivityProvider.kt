/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached when this is invoked.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()

}
