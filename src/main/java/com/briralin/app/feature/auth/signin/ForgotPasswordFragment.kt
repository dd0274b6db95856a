/*
 * Lets the user ask for a password reset email through the activity-scoped SignInViewModel.
 * onViewCreated sets insets and the two-way email binding, then adds observers, then click
 * listeners. Either reset button calls resetPassword, and the view model answers through
 * emailSent, error, isEmailValid and isLoading. A true emailSent opens the password-sent screen.
 */
package com.briralin.app.feature.auth.signin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentForgotPasswordBinding
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

    private val binding by viewBinding(FragmentForgotPasswordBinding::bind)
    /**
     * Activity scope keeps the email and reset state beyond this fragment, for any fragment of the
     * same activity that asks for SignInViewModel.
     */
    private val viewModel: SignInViewModel by activityViewModel()

    private fun initView() {
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true, left = true)

        with(viewModel) { binding.emailInput.inputEditText.addTwoWayBinding(viewLifecycleOwner, email) }
    }

    private fun initObservers() {
        with(viewModel) {
            emailSent.observe(viewLifecycleOwner) { emailSent ->
                if (emailSent == true) {
                    binding.buttonSignInLegacy.closeKeyboard()
                    binding.buttonSignIn.closeKeyboard()
                    findNavController().navigateSafe(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToPasswordSentFragment())
                }
            }

            // Every error emission shows the same invalid-email message, whatever the error value
            // holds.
            error.observe(viewLifecycleOwner) {
                binding.emailInput.setError(getString(R.string.invalid_email_message))
            }

            // Both reset buttons take their enabled state from email validity and their loading
            // state from isLoading.
            binding.buttonSignInLegacy.run {
                viewModel.isEmailValid.observe(viewLifecycleOwner, ::setIsEnabled)
                viewModel.isLoading.observe(viewLifecycleOwner, ::setIsLoading)
            }

            binding.buttonSignIn.run {
                viewModel.isEmailValid.observe(viewLifecycleOwner, ::setIsEnabled)
                viewModel.isLoading.observe(viewLifecycleOwner, ::setIsLoading)
            }
        }
    }

    private fun initListeners() {
        binding.buttonSignInLegacy.setButtonClickListener { viewModel.resetPassword() }
        binding.buttonSignIn.setButtonClickListener { viewModel.resetPassword() }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped when this view is destroyed
     * and added again when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        initListeners()
    }

}
