/*
 * Builds the sign-up "join us" screen on top of AuthFragment and shares one SignUpViewModel with
 * the rest of the activity. When the fragment is created, it checks the stored referral info to
 * see whether the user arrived through a befriend or prayer invite. It passes that flag to the
 * view model, and the view setup uses it to hide the other sign-in buttons. Continue either asks
 * for a phone code or opens the password screen. Later, a code-sent event saves AuthCodeArguments
 * and moves on to code entry.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivity
import com.briralin.app.R
import com.briralin.app.data.model.BranchItemType
import com.briralin.app.data.model.SharedItemType
import com.briralin.app.feature.auth.AuthFragment
import com.briralin.app.feature.onboarding.navigateIfNotOffline
import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment
import com.briralin.core_ui.common_ui.extensions.closeKeyboard
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.extensions.setMarginsSimple
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.OnboardingNavigator
import com.briralin.model.arguments.auth.AuthCodeArguments
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.isCreated
import com.briralin.util.service.LanguageService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class JoinUsFragment : AuthFragment() {

    private val languageService by inject<LanguageService>()
    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()

    /**
     * activityViewModel scopes the instance to the host activity, so later sign-up screens see the
     * same auth state set here.
     */
    override val viewModel: SignUpViewModel by activityViewModel()

    /**
     * Lazy, so the referral storage is read once, on first use in onCreate, and the same answer
     * serves initViews.
     */
    private val isBefriendOrPrayerInvite: Boolean by lazy {
        initIsBefriendOrPrayerInvite()
    }

    /**
     * Evaluated at construction, which resolves languageService right away. The choice is fixed
     * for this fragment instance: English gets the devotional-app wording and every other language
     * gets the plain subtitle.
     */
    private val subtitle: Int = if (!languageService.isEnglishLanguage()) {
        R.string.sign_up_join_us_subtitle
    } else {
        R.string.sign_up_join_us_subtitle_devotional_app
    }

    /**
     * Re-evaluated on each access; it is null whenever the host activity is not BriralinActivity.
     */
    private val onboardingNavigator: OnboardingNavigator?
        get() = activity as? BriralinActivity

    /**
     * Ignores isPhoneSignIn, so phone and non-phone modes show the same subtitle.
     */
    override fun getSubtitleText(isPhoneSignIn: Boolean) = getString(subtitle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the invite flag is already in the view model when the
        // views and observers are set up.
        viewModel.setUpAuthMethod(false, isBefriendOrPrayerInvite)
    }

    override fun initViews() {
        super.initViews()
        binding.title.text = getString(R.string.sign_up_join_us_title)
        binding.subtitle.text = getString(subtitle)
        binding.consent.root.visible()
        binding.changeContinueBtn.buttonLl.isVisible = !isBefriendOrPrayerInvite
        binding.buttonContinueWithFacebook.buttonLl.isVisible = !isBefriendOrPrayerInvite
        binding.buttonContinueWithGoogle.buttonLl.isVisible = !isBefriendOrPrayerInvite
        binding.buttonsSeparatorDivider.isVisible = !isBefriendOrPrayerInvite
        setUpTermsAndPrivacyLinks()

        binding.root.postSafe(this) {
            // The posted block can run after the view has gone, so it stops here instead of
            // touching binding.
            if (!viewLifecycleOwner.lifecycle.isCreated) return@postSafe

            // Hide the subtitle when the content is taller than the screen
            val mainContainerHeight = binding.containerCl.height
            val displayHeight = resources.displayMetrics.heightPixels
            // Measured after layout. For example, a 1920 px display with a 2100 px container hides
            // the subtitle. The check does not run again after the subtitle is hidden.
            binding.subtitle.isVisible = displayHeight >= mainContainerHeight
        }

        binding.changeContinueBtn.root.gone()
        if (OnboardingRevampExperiment.isOnboardingRevampEnabled()) {
            // With the revamp, the Facebook button's bottom is tied to the "already have an
            // account" button. A bias of 0 keeps it at the top of its allowed range, and the 16 dp
            // margin keeps space between the two.
            binding.buttonContinueWithFacebook.buttonLl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToTop = R.id.alreadyHaveAccountBtn
                verticalBias = 0f
                setMarginsSimple(marginBottom = 16.dp)
            }
            binding.alreadyHaveAccountBtn.visible()
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.buttonContinueWithAuth.setOnClickListener { onContinueWithAuth() }
        if (OnboardingRevampExperiment.isOnboardingRevampEnabled()) {
            binding.alreadyHaveAccountBtn.setSafeGuardOnClickListener {
                navigateToSignInGraph()
            }
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.codeSendForPhone.observe(viewLifecycleOwner) {
            // Saves fresh AuthCodeArguments under this id, and the navigation runs in the callback
            // passed after it.
            viewModel.saveArgumentsAndNavigateAway(
                "Id_Auth_Code_Arguments",
                AuthCodeArguments(),
            ) {
                findNavController().navigateSafe(
                    JoinUsFragmentDirections.actionSignUpFragmentToAuthenticationCodeFragment()
                )
            }
        }
    }

    private fun setUpTermsAndPrivacyLinks() {
        TermsAndPrivacyTextHelper.configureTextView(
            textView = binding.consent.consentTv,
            languageService = languageService,
            onClickTerms = {
                binding.phoneInput.closeKeyboard()
                navigateToWebView(it)
            }, onClickPrivacy = {
                binding.phoneInput.closeKeyboard()
                navigateToWebView(it)
            },
        )
    }

    private fun onContinueWithAuth() {
        // The phone path only requests a code; navigation happens later, when codeSendForPhone
        // fires in initObservers.
        if (viewModel.isPhoneAuthSelected()) {
            viewModel.requestCodeVerification()
        } else {
            findNavController().navigateSafe(
                JoinUsFragmentDirections.actionSignUpFragmentToCreatePasswordFragment()
            )
        }
    }

    private fun initIsBefriendOrPrayerInvite(): Boolean {
        val jsonObject = internalStorageManager.branchOnboardingAndReferralInfo
        // A missing referral object passes null to BranchItemType.from. Only a Shared item whose
        // type is BEFRIEND_INVITE or RECEIVE_PRAYER returns true.
        val item =
            BranchItemType.from(jsonObject?.optString("type"))
        return when (item) {
            is BranchItemType.Shared -> {
                item.sharedItemType == SharedItemType.BEFRIEND_INVITE ||
                        item.sharedItemType == SharedItemType.RECEIVE_PRAYER
            }

            else -> false
        }
    }

    /**
     * Runs only when online; with a host that is not BriralinActivity the navigator is null and
     * nothing happens.
     */
    private fun navigateToSignInGraph() = navigateIfNotOffline(
        internetConnectionDetectionController = internetConnectionDetectionController,
        onboardingNavigator = onboardingNavigator
    ) { onboardingNavigator?.navigateToSignInGraph() }

    private fun navigateToWebView(args: WebViewArguments) {
        // Same pattern as the auth code: save the arguments under an id, then navigate from the
        // callback.
        viewModel.saveWebViewArgumentsAndNavigateAway(
            id = "Id_Web_View_Arguments",
            webViewArguments = args,
        ) {
            findNavController().navigateSafe(
                JoinUsFragmentDirections.actionJoinUsFragmentToWebViewFragment(),
            )
        }
    }
}
