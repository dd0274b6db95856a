/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is not attached.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PassageListeningActivityProvider1(
    private val fragment: Fragment,
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
