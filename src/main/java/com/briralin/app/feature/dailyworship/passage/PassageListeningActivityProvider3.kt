/*
 * Lazily yields the given fragment's host activity; requireActivity throws IllegalStateException
 * when no activity is attached.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PassageListeningActivityProvider3(
    private val fragment: Fragment,
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
