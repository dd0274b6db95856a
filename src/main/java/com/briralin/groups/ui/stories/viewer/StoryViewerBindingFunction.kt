/*
 * Exposes the generated bind function of the story viewer layout's view binding.
 */
package com.briralin.groups.ui.stories.viewer

import android.view.View
import com.briralin.groups.databinding.FragmentStoryViewerBinding

internal val BindingFunction: (View) -> FragmentStoryViewerBinding = FragmentStoryViewerBinding::bind
