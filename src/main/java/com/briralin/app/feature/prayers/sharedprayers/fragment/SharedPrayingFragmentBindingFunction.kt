/*
 * Turns an already inflated view into its FragmentSharedPrayingBinding, for use wherever a (View)
 * -> binding function is expected.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.view.View
import com.briralin.app.databinding.FragmentSharedPrayingBinding

internal object SharedPrayingFragmentBindingFunction : (View) -> FragmentSharedPrayingBinding {
    override fun invoke(view: View): FragmentSharedPrayingBinding {
        return FragmentSharedPrayingBinding.bind(view)
    }
}
