/*
 * Drives the sign-in screen on top of AuthFragment's shared layout. It sets the titles, optionally
 * pre-fills the email field from navigation arguments, and shows the alternative sign-in buttons.
 * Pressing continue either asks the view model for a phone code or goes to the password screen.
 * The view model answers through two observed streams: generic navigation lambdas, and a code-sent
 * signal that stores AuthCodeArguments before moving to the code screen. The helpers are private
 * extensions in the companion, so they reach the instance's binding and viewModel.
 */
package com.briralin.app.feature.auth.signin

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.feature.auth.AuthFragment
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.auth.AuthCodeArguments
import com.briralin.util.extension.isCreated
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SignInFragment : AuthFragment() {

    companion object {
        private fun SignInFragment.setEmailInputText(text: String) {
            // Bails out when the view lifecycle fails isCreated, so a deferred call cannot touch
            // binding after the view is gone.
            if (this.viewLifecycleOwner.lifecycle.isCreated.not()) return

            binding.emailInput.inputEditText.setText(text)
            // Puts the caret after the pre-filled text rather than at the start.
            binding.emailInput.inputEditText.setSelection(text.length)
        }

        private fun SignInFragment.logAndInvokeNavigation(navigation: () -> Unit) {
            // Logs the runtime class name of the lambda object, not anything it does.
            viewModel.logNavigationMessage(navigation::class.java.name)
            navigation()
        }

        private fun SignInFragment.onContinueWithAuthClicked() {
            when (viewModel.isPhoneAuthSelected()) {
                // The phone path does not navigate here; navigation happens once codeSendForPhone
                // emits.
                true -> viewModel.requestCodeVerification()
                else -> findNavController().navigateSafe(
                    SignInFragmentDirections.actionSignInFragmentToMyPasswordFragment()
                )
            }
        }

        private fun SignInFragment.onCodeSentForPhone(isCodeSent: Boolean) {
            // A null phone is stored as an empty string, and the third argument is always true on
            // this path.
            viewModel.saveArgumentsAndNavigateAway(
                "Id_Auth_Code_Arguments",
                AuthCodeArguments(
                    viewModel.phone.value ?: "",
                    viewModel.country.value,
                    true
                )
            ) {
                findNavController().navigateSafe(
                    SignInFragmentDirections.actionSignInFragmentToAuthenticationCodeFragment()
                )
            }
        }
    }

    /**
     * Activity-scoped, so this instance is shared with the activity and any fragment requesting
     * the same type the same way.
     */
    override val viewModel: SignInViewModel by activityViewModel()
    private val args by navArgs<SignInFragmentArgs>()

    override fun initViews() {
        super.initViews()

        // Without an email argument, the field is left untouched.
        args.email?.let { email ->
            binding.emailInput.inputEditText.postSafe(this) {
                setEmailInputText(email)
            }
        }

        binding.title.text = getString(R.string.sign_in_toolbar_title)
        binding.subtitle.text = getString(R.string.sign_in_subtitle)

        // Hides consent and shows the continue and Facebook buttons and their divider.
        binding.consent.root.gone()
        binding.changeContinueBtn.buttonLl.visible()
        binding.buttonContinueWithFacebook.buttonLl.visible()
        binding.buttonsSeparatorDivider.visible()
    }

    override fun initListeners() {
        super.initListeners()

        binding.buttonContinueWithAuth.setOnClickListener {
            onContinueWithAuthClicked()
        }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            logAndInvokeNavigation(navigation)
        }

        viewModel.codeSendForPhone.observe(viewLifecycleOwner) {
            onCodeSentForPhone(it)
        }
    }

    /**
     * Picks the resource id from the flag, then resolves it to text with getString.
     */
    override fun getSubtitleText(isPhoneSignIn: Boolean) = when (isPhoneSignIn) {
        true -> R.string.sign_in_phone_subtitle
        false -> R.string.sign_in_subtitle
    }.let(::getString)
}
