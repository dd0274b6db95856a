/*
 * Shows the confirmation after a password email and sends the Done button, the toolbar navigation
 * icon and system back through one exit. That exit navigates to sign-in with the email held by the
 * activity-scoped SignInViewModel, then clears both shared view models. Those view models outlive
 * this fragment, so their state stays until it is cleared here.
 */
package com.briralin.app.feature.auth.signin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPasswordSentBinding
import com.briralin.app.feature.auth.signup.SignUpViewModel
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PasswordSentFragment : Fragment(R.layout.fragment_password_sent) {
    private val binding by viewBinding(FragmentPasswordSentBinding::bind)
    private val signInViewModel: SignInViewModel by activityViewModel()
    private val signUpViewModel: SignUpViewModel by activityViewModel()

    private fun initClickListeners() {
        binding.buttonDone.setOnClickListener { navigateToSignIn() }
        binding.toolbar.setNavigationOnClickListener { navigateToSignIn() }
        // Sends system back through the same exit as the two buttons.
        addOnBackPressedCallback { navigateToSignIn() }
    }

    private fun navigateToSignIn() {
        findNavController().navigateSafe(
            PasswordSentFragmentDirections.actionPasswordSentFragmentToSignIn(
                signInViewModel.email.value
            )
        )
        // Runs after the email has been read into the directions, so the arguments are built
        // before clearData resets the shared state.
        signInViewModel.clearData()
        signUpViewModel.clearData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initClickListeners()
        // Runs on each view creation to reset the email-sent flag in the shared view model.
        signInViewModel.clearEmailSent()
    }
}
