/*
 * Shows a static devotional share screen with a hard-coded title and truncated body text.
 * onViewCreated applies system bar insets, fills the text views, and then wires both back press
 * and a tap anywhere on the root view to the same navigateUp call.
 */
package com.briralin.app.feature.profile.settings.ui_tests

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.ScreenshotDevotionalShareBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding

class DevotionalShareFragment : Fragment(R.layout.screenshot_devotional_share) {

    /**
     * The binding wraps the layout already inflated through the Fragment constructor rather than
     * inflating its own.
     */
    private val binding: ScreenshotDevotionalShareBinding by viewBinding(
        viewBindingFactory = ScreenshotDevotionalShareBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initViews()
        initListeners()
    }

    private fun initListeners() {
        addOnBackPressedCallback { navigateBack() }
        binding.root.setOnClickListener { navigateBack() }
    }

    private fun initViews() {
        binding.titleTv.text = "Curating Spiritual Disciplines and More"
        // The body is fixed text ending in an ellipsis, not loaded from any data source.
        binding.contentTv.text = "It is one of the most amazing and wonderful and sweetest things in the Bible to realize that just hours before Jesus was crucified he was concerne..."
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
