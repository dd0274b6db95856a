/*
 * Wraps FragmentStoryCommentsBinding.bind as a (View) function, so the view passed in must already
 * contain the layout's required child views.
 */
package com.briralin.groups.ui.stories.comments

import android.view.View
import com.briralin.groups.databinding.FragmentStoryCommentsBinding

private object StoryCommentsBindingFunction: (View) -> FragmentStoryCommentsBinding {
  override fun invoke(view: View): FragmentStoryCommentsBinding = FragmentStoryCommentsBinding.bind(view)
}
