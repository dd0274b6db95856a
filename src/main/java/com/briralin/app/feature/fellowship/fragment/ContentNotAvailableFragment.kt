/*
 * Shows a notice screen with two exits, the OK button and the back press. Both exits ask
 * ScreenPriorityPresenter for the next screen and then navigate up.
 */
package com.briralin.app.feature.fellowship.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentContentNotAvailableBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject

class ContentNotAvailableFragment : Fragment(R.layout.fragment_content_not_available) {

    private val binding by viewBinding(FragmentContentNotAvailableBinding::bind)
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets()

        initListeners()
    }

    private fun initListeners() {

        // The back press goes through the same method as OK, so leaving this screen by either
        // route makes the presenter call.
        addOnBackPressedCallback {
            closeFragmentAndCallNextScreen()
        }

        binding.okBtn.setOnClickListener {
            closeFragmentAndCallNextScreen()
        }
    }

    /**
     * The presenter is told to move on first, and only then is this fragment popped with
     * navigateUp, so the two steps always happen as a pair.
     */
    private fun closeFragmentAndCallNextScreen() {
        screenPriorityPresenter.nextScreen()
        findNavController().navigateUp()
    }

}
