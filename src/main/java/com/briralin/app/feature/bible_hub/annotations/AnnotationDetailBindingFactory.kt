/*
 * Stateless singleton function that binds an already inflated view to the generated
 * annotation-detail binding class through its bind method.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.view.View
import com.briralin.app.databinding.FragmentBibleHubAnnotationDetailBinding

internal object AnnotationDetailBindingFactory :
    (View) -> FragmentBibleHubAnnotationDetailBinding {
    override fun invoke(view: View): FragmentBibleHubAnnotationDetailBinding {
        return FragmentBibleHubAnnotationDetailBinding.bind(view)
    }
}
