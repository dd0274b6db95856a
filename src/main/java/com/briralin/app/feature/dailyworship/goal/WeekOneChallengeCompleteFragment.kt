/*
 * Shows a completion screen that only lets the user leave: back press, close button and
 * call-to-action button all call one method that pops the navigation back stack, so every exit
 * behaves the same.
 */
package com.briralin.app.feature.dailyworship.goal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentWeekOneChallengeCompleteBinding
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding

class WeekOneChallengeCompleteFragment : Fragment(R.layout.fragment_week_one_challenge_complete) {
    private val binding by viewBinding(FragmentWeekOneChallengeCompleteBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set in onViewCreated because the binding needs the created view.
        initListeners()
    }

    private fun initListeners() {
        addOnBackPressedCallback { navigateBack() }
        binding.closeBtn.setOnClickListener { navigateBack() }
        binding.ctaBtn.setOnClickListener { navigateBack() }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
