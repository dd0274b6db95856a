/*
 * Wraps FragmentPrivatePrayingBinding.bind as a stateless View-to-binding function; the view
 * passed in must be the root of the matching layout.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.view.View
import com.briralin.app.databinding.FragmentPrivatePrayingBinding

private object PrivatePrayingFragmentBindingFunction : (View) -> FragmentPrivatePrayingBinding {
    override fun invoke(view: View): FragmentPrivatePrayingBinding {
        return FragmentPrivatePrayingBinding.bind(view)
    }
}
