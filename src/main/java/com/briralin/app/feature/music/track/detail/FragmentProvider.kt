/*
 * Wraps a fragment as a no-argument function that returns the same instance on every call.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
