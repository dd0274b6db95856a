package com.briralin.app.feature.listen.detail

import android.view.View
import com.briralin.app.databinding.FragmentStoryDetailBinding

/**
 * Binds a [View] of the [StoryDetailFragment] layout to a [FragmentStoryDetailBinding] instance.
 */
internal object StoryDetailFragmentBindingFunction : (View) -> FragmentStoryDetailBinding {

    /**
     * The view must already hold the story detail layout; bind fails if a required child view is
     * missing.
     */
    override fun invoke(view: View): FragmentStoryDetailBinding =
        FragmentStoryDetailBinding.bind(view)

  }
