/*
 * Turns the generated binding's static bind into a reusable function from a view to the comment
 * detail binding.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import android.view.View
import com.briralin.app.databinding.FragmentBibleHubAnnotationCommentDetailBinding

internal object BindingFunction :
    Function1<View, FragmentBibleHubAnnotationCommentDetailBinding>
        by FragmentBibleHubAnnotationCommentDetailBinding::bind
