/*
 * Shows an end-of-stories screen that closes itself by navigating up once the progress button's
 * animation completes, or sooner if the user taps that button or the close icon.
 */
package com.briralin.groups.ui.stories.viewer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentNoMoreStoriesBinding
import com.briralin.util.extension.viewBinding

class NoMoreStoriesFragment : Fragment(R.layout.fragment_no_more_stories) {

    private val binding by viewBinding(FragmentNoMoreStoriesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(
            true,
            true
        )

        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.noMoreStoriesEmoji.text = "\ud83d\udc4d"

        with(binding.noMoreStoriesProgressButton) {
            // The animation starts as soon as the view is created, so the screen leaves on its own
            // when progress completes, with no tap needed.
            startAnimation()
            setOnProgressCompleteListener {
                navigateBack()
            }
            setOnClickListener {
                navigateBack()
            }
        }
    }

    private fun initListeners() {
        binding.closeIv.setOnClickListener { navigateBack() }
    }

    /**
     * All three exits share this, so each one leaves the same way: navigateUp returns to the
     * previous destination in the navigation graph.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
