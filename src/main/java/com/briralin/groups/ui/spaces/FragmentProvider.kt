/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.briralin.groups.ui.spaces

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
            override fun invoke() = fragment
        }
