/*
 * Runs the email step of sign-up: it asks the activity-scoped SignUpViewModel for this screen's
 * arguments in onCreate and waits for them in onViewCreated before it binds any view. Once they
 * arrive, the email field and consent checkbox are bound both ways to view model LiveData, and the
 * continue button follows both values. Each navigation first hands arguments to the view model
 * with a callback. The view model then emits that callback on navigateAway, and this fragment logs
 * it and runs it.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R
import com.briralin.app.databinding.FragmentEnterEmailBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.auth.AuthArguments
import com.briralin.model.arguments.auth.EnterEmailArguments
import com.briralin.model.arguments.auth.NameArguments
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.LanguageService
import com.zhuinden.livedatacombinetuplekt.combineTuple
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EnterEmailFragment : Fragment(R.layout.fragment_enter_email) {

    private val binding by viewBinding(FragmentEnterEmailBinding::bind)
    /**
     * Shared with the activity, so email, consent and stored arguments outlive this fragment and
     * are seen by other sign-up screens in the same activity.
     */
    private val viewModel: SignUpViewModel by activityViewModel()
    private val languageService: LanguageService by inject()
    /**
     * Null while arguments are unset or are another AuthArguments type, so token reads below fall
     * back to null.
     */
    private val enterEmailArguments get() = viewModel.arguments.value as? EnterEmailArguments

    private fun initClickListeners() {
        binding.buttonContinue.setOnClickListener { onContinueClick() }
        binding.toolbarContainer.backIv.setOnClickListener { onBackClick() }
    }

    private fun initObservers() = with(viewModel) {
        // Null counts as false, so the button stays disabled until both values have been set to
        // true.
        combineTuple(isEmailContinueButtonEnabled, isConsentGiven)
            .map { (first, second) -> first == true && second == true }
            .observe(viewLifecycleOwner, binding.buttonContinue::setEnabled)

        navigateAway.observe(viewLifecycleOwner) { logAndInvokeNavigation(it) }
    }

    private fun initViews() = with(binding) {
        emailInput.apply {
            requestFocus()
            showSoftKeyboard()
            addTwoWayBinding(viewLifecycleOwner, viewModel.email)
        }
        with(consent) {
            // Read once when views are set up, so ticking the box later leaves the section
            // visible.
            root.isVisible = viewModel.isConsentGiven.value != true
            consentCheckbox.addTwoWayBinding(viewLifecycleOwner, viewModel.isConsentGiven)
        }
        setUpTermsAndPrivacyLinks()
    }

    private fun onContinueClick() {
        // Keeps whatever social token came in with this screen so the name step can use it, with
        // the typed email.
        val args = NameArguments(
            viewModel.email.value,
            enterEmailArguments?.facebookToken,
            enterEmailArguments?.googleToken
        )
        // Navigation happens only when the view model later emits this callback through
        // navigateAway.
        viewModel.saveArgumentsAndNavigateAway("Id_Name_Arguments", args) {
            navigateToNameFragment()
        }
    }

    private fun handleTermsLink(args: WebViewArguments) {
        // Hides the keyboard that initViews opened before the web view is shown.
        binding.emailInput.closeKeyboard()
        navigateToWebView(args)
    }

    private fun handlePrivacyLink(args: WebViewArguments) {
        binding.emailInput.closeKeyboard()
        navigateToWebView(args)
    }

    private fun navigateToWebView(args: WebViewArguments) {
        viewModel.saveWebViewArgumentsAndNavigateAway("Id_Web_View_Arguments", args) {
            navigateToWebViewFragment()
        }
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun setUpTermsAndPrivacyLinks() {
        TermsAndPrivacyTextHelper.configureTextView(
            binding.consent.consentTv,
            languageService,
            ::handleTermsLink,
            ::handlePrivacyLink
        )
    }

    // Logs the navigation callback's class name before running it
    private fun logAndInvokeNavigation(callback: () -> Unit) {
        // Logs the lambda's JVM class name, which identifies the callback's generated class rather
        // than its destination.
        viewModel.logNavigationMessage(callback.javaClass.name)
        callback()
    }

    private fun navigateToNameFragment() {
        findNavController().navigateSafe(AuthGraphDirections.actionToNameFragment())
    }

    private fun navigateToWebViewFragment() {
        findNavController().navigateSafe(EnterEmailFragmentDirections.actionEnterEmailFragmentToWebViewFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the lookup early; the result is read through viewModel.arguments once the view
        // exists.
        viewModel.getArguments("Id_Enter_Email_Arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        // Setup is deferred to this callback, so views and listeners are wired only after
        // arguments are available.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner, requireActivity(), ::onAuthArgumentsReceived
        )
    }

    private fun onAuthArgumentsReceived(authArguments: AuthArguments) {
        // Clears any earlier email while taking the Facebook token from this screen's arguments.
        viewModel.setEmailAndFacebookToken(null, enterEmailArguments?.facebookToken)
        viewModel.setGoogleToken(enterEmailArguments?.googleToken)
        initViews()
        initClickListeners()
        initObservers()
    }
}
