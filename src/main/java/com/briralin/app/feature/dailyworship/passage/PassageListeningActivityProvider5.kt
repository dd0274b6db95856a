/*
 * Resolves the fragment's activity only when invoked, as a deferred value; requireActivity throws
 * if the fragment is detached.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PassageListeningActivityProvider5(
    private val fragment: Fragment,
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
