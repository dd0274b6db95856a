/*
 * Shows a layout whose button, like the back gesture, closes the screen: it navigates up and then
 * asks a screen priority presenter for the next screen.
 */
package com.briralin.app.feature.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentUnsupportedDeeplinkBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.getKoinScope

class UnsupportedDeeplinkFragment : Fragment(R.layout.fragment_unsupported_deeplink) {
    private val binding: FragmentUnsupportedDeeplinkBinding by viewBinding(
        FragmentUnsupportedDeeplinkBinding::bind
    )

    /**
     * Fetched from the fragment's Koin scope on first access, so the lookup happens only when the
     * fragment is first closed.
     */
    private val screenPriorityPresenter: ScreenPriorityPresenter by lazy {
            getKoinScope().get<ScreenPriorityPresenter>()
               }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true)
        initListeners()
    }

    private fun initListeners() {
        binding.gotItBtn.setOnClickListener { closeFragment() }
        addOnBackPressedCallback { closeFragment() }
    }

    /**
     * Both the button and the back callback route here, so each close pops the back stack once
     * before requesting the next screen.
     */
    private fun closeFragment() {
        findNavController().navigateUp()
        screenPriorityPresenter.nextScreen()
    }
}
