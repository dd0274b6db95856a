/*
 * Turns an already inflated root view into its FragmentBibleHubAnnotationsBinding, as a single
 * shared function value usable wherever a view-to-binding lambda is expected.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.view.View
import com.briralin.app.databinding.FragmentBibleHubAnnotationsBinding

object BindingFunction : (View) -> FragmentBibleHubAnnotationsBinding {
    override fun invoke(view: View): FragmentBibleHubAnnotationsBinding {
        return FragmentBibleHubAnnotationsBinding.bind(view)
    }
}
