/*
 * Shows the favorites empty-state screen, whose close button navigates up one destination. The
 * binding is created from the view after it exists, and in onViewCreated navigation and status bar
 * insets are applied to the root before the listener is set.
 */
package com.briralin.app.feature.listen

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.briralin.app.R
import com.briralin.app.databinding.FragmentExploreTabFavoritesEmptyStateBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.viewBinding

class ExploreTabFavoritesEmptyStateFragment :
    Fragment(R.layout.fragment_explore_tab_favorites_empty_state) {

    private val binding by viewBinding(FragmentExploreTabFavoritesEmptyStateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initListeners()
    }

    private fun initListeners() {
        binding.closeBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
