/*
 * Singleton function value that binds an already inflated view through the generated
 * FragmentSpacesBinding.bind.
 */
package com.briralin.groups.ui.spaces

import android.view.View
import com.briralin.groups.databinding.FragmentSpacesBinding

internal object SpacesFragmentBinding : (View) -> FragmentSpacesBinding {
    override fun invoke(view: View): FragmentSpacesBinding {
        return FragmentSpacesBinding.bind(view)
    }
}
