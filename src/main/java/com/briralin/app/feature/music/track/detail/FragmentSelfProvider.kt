/*
 * Wraps one fixed fragment as a lambda that returns that same instance.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
