/*
 * An abstract base screen for signing in or signing up with a phone number or email, or through
 * Google or Facebook. Subclasses supply the view model and the subtitle text. onViewCreated builds
 * the views, the Google client, the Facebook callback, the click listeners and the LiveData
 * observers, in that order. A social login sets a loading state, hands the SDK token to the view
 * model, and then gets either a user, which is reported to analytics and leads on to the Today
 * screen, or an error, which routes to the enter-email or name screen. The country picker and the
 * name screen report back through fragment-result listeners registered in onCreate.
 */
package com.briralin.app.feature.auth

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAuthenticationBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.getSimplePhoneNumber
import com.briralin.app.extensions.setPhoneFormatterWatcher
import com.briralin.app.feature.auth.signin.SignInFragmentDirections
import com.briralin.app.feature.countryselection.CountrySelectionNavigation
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.common_ui.util.KeyboardStatus
import com.briralin.core_ui.common_ui.util.KeyboardVisibilityManager
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.exception.EmailRequiredException
import com.briralin.data.network.exception.NicknameIsRequiredException
import com.briralin.data.network.exception.PhoneVerificationTooManySMSAttempts
import com.briralin.model.arguments.auth.EnterEmailArguments
import com.briralin.model.arguments.auth.NameArguments
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.auth.Country
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.lifecycle.doOnceOnLifecycleResumed
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.KeysProvider
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.android.inject

/**
 * Every concrete auth screen shares this layout, so all of them get the same inputs, social
 * buttons and observers.
 */
abstract class AuthFragment : Fragment(R.layout.fragment_authentication) {

    /**
     * Subclasses provide this. It must be usable by onViewCreated, because initViews reads it
     * first to set up the auth method and the two-way bindings.
     */
    abstract val viewModel: AuthenticationViewModel

    /**
     * Null when the host activity does not implement CountrySelectionNavigation, because of the
     * safe cast in onAttach.
     */
    private var countrySelectionNavigator: CountrySelectionNavigation? = null

    val binding: FragmentAuthenticationBinding by viewBinding(FragmentAuthenticationBinding::bind)
    val internalStorageManager: StorageManager by inject()

    abstract fun getSubtitleText(isPhoneSignIn: Boolean): String

    /**
     * Created with the fragment. The same instance goes to registerCallback in initFacebookLogin
     * and to logInWithReadPermissions, which is how the Facebook login result reaches the callback
     * registered here.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Lazy so requireActivity is not called before the fragment is attached. The instance is kept
     * across view recreations: register runs in initViews and unregister in onDestroyView.
     */
    private val keyboardVisibilityManager: KeyboardVisibilityManager by lazy {
        KeyboardVisibilityManager(requireActivity()) { status ->
            onKeyboardStatusChanged(status)
        }
    }

    /**
     * Only the OPEN status acts; closing the keyboard leaves the scroll position as it is.
     * Example: if the title's bottom edge is at 240px, scrollY animates from its current value to
     * 240 over 200 ms, which scrolls the title just out of view and leaves the inputs visible.
     */
    internal fun onKeyboardStatusChanged(status: KeyboardStatus) {
        if (status == KeyboardStatus.OPEN) {
            val title = binding.title
            val scrollView = binding.scrollView
            ObjectAnimator.ofInt(scrollView, "scrollY", title.bottom)
                .setDuration(200)
                .start()
        }
    }

    internal val announcementService: AnnouncementService by inject()
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor by inject()
    private val phoneNumberUtil: PhoneNumberUtil by inject()
    private val gamificationNotificationManager: GamificationNotificationsController by inject()
    private val keyProvider: KeysProvider by inject()
    private val dateTimeService: DateTimeService by inject()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val googleResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGoogleResult(result)
        }

    /**
     * Assigned in initGoogleLogin during onViewCreated. onGoogleLoginClicked and
     * onBackFromAddNameResult read it, so they rely on that step having run first.
     */
    private lateinit var googleSingInClient: GoogleSignInClient
    /**
     * Holds the watcher that is currently installed, so setUpCountryCode can remove it before
     * adding one for the new country. Without this, the formatters would pile up on the same
     * EditText.
     */
    private var phoneFormatterWatcher: PhoneNumberFormattingTextWatcher? = null
    private var onUserLoginCallback: OnUserLoginCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        countrySelectionNavigator = activity as? CountrySelectionNavigation
        // Null when the context does not implement the interface. The logged-in notification is
        // then skipped through the safe call.
        onUserLoginCallback = context as? OnUserLoginCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than per view, so the country and add-name results are
        // listened for once per fragment instance.
        setFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews comes first because it registers the keyboard manager and the two-way
        // bindings. initGoogleLogin must come before initListeners so that the Google button never
        // launches without a client.
        initViews()
        initGoogleLogin()
        initFacebookLogin()
        initListeners()
        initObservers()
        listenForSocialSignUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardVisibilityManager.unregister()
    }

    /**
     * Wires the three social-login outcomes: an error needing more data, a successful user, and
     * the final navigation out of the auth graph.
     */
    private fun listenForSocialSignUp() {
        viewModel.signUpWithSocialError.observe(viewLifecycleOwner) { exception ->
            onSocialSignUpError(exception)
        }

        viewModel.navigateBeyondAuthentication.observe(viewLifecycleOwner) {
            // Saves default TodayScreenArguments under a fixed key. The completion lambda then
            // navigates, notifies the host, clears both loading states and resets the view model's
            // social sign-up state.
            viewModel.saveTodayArgumentsAndNavigateAway(
                "Id_Today_Screen_Arguments",
                TodayScreenArguments()
            ) {
                findNavController().navigateSafe(SignInFragmentDirections.actionToTodayFragment())
                onUserLoginCallback?.onUserLoggedIn()
                setUpFacebookLoading(false)
                setUpGoogleLoading(false)
                viewModel.resetSignUpWithSocial()
            }
        }

        // Clears both buttons' loading state first, since it is not recorded which provider
        // started the login.
        viewModel.socialUser.observe(viewLifecycleOwner) { user ->
            setUpFacebookLoading(false)
            setUpGoogleLoading(false)

            // Most values come from the returned user. osTheme and currentStreak come from local
            // storage instead, and hasProfilePicture is true whenever profilePictureUrl is
            // non-null.
            userPropertyAnalyticsInteractor.sendUserInfo(
                name = user.nickname,
                email = user.email,
                prayTime = user.prayTime,
                dailySessions = user.dailySessions,
                longestStreak = user.longestStreak,
                osTheme = internalStorageManager.osTheme,
                registerDate = user.createdAt,
                isVerified = user.isEmailConfirmed,
                musicTime = user.musicTime,
                mindTime = user.mindTime,
                accountSource = user.accountSource,
                currentStreak = internalStorageManager.user?.currentStreak,
                hasProfilePicture = user.profilePictureUrl != null,
                inviteTotal = user.sharingTotalInvites
            )

            gamificationNotificationManager.rescheduleGamificationNotificationsAtLogIn(
                requireContext(),
                user
            )

            // Asks the view model to warm the daily cache for today's formatted date and move
            // beyond authentication.
            onUserSocialLoggedIn()
        }
    }

    /**
     * A null exception is ignored. The Facebook email and the two tokens are read before
     * clearData, so the values captured here survive the reset and are passed on in the screen
     * arguments.
     */
    private fun onSocialSignUpError(e: Exception?) {
        e?.let {
            val socialEmail = viewModel.facebookEmail.value
            val facebookToken = viewModel.facebookToken.value
            val googleToken = viewModel.googleToken.value

            when (e) {
                is EmailRequiredException -> {
                    viewModel.clearData()
                    // Only the tokens are passed on, since the user has to type an email on the
                    // next screen.
                    val arguments = EnterEmailArguments(
                        facebookToken = facebookToken, googleToken = googleToken
                    )
                    viewModel.saveArgumentsAndNavigateAway(
                        "Id_Enter_Email_Arguments",
                        arguments,
                    ) { navigateToEnterEmailScreen() }
                }
                is NicknameIsRequiredException -> {
                    viewModel.clearData()
                    // The Facebook email, possibly null, is forwarded so the name screen can
                    // complete sign-up without asking for it again.
                    val arguments = NameArguments(
                        email = socialEmail,
                        facebookToken = facebookToken,
                        googleToken = googleToken
                    )
                    viewModel.saveArgumentsAndNavigateAway(
                        "Id_Name_Arguments",
                        arguments,
                    ) { navigateToNameScreen() }
                }
                else ->
                    announcementService.showError(
                        requireActivity(), getString(R.string.error_generic)
                    )
            }
        }
    }

    /**
     * The country picker returns a Country under KEY_COUNTRY. The add-name result carries no data
     * and only signals that the user came back.
     */
    private fun setFragmentResultListeners() {
        setFragmentResultListener("KEY_SELECTED_COUNTRY") { _, bundle ->
            onCountryResult(bundle)
        }
        setFragmentResultListener("KEY_BACK_FROM_ADD_NAME") { _, _ ->
            onBackFromAddNameResult()
        }
    }

    /**
     * Subclasses that override this should call super. Otherwise the keyboard manager is not
     * registered and the inputs are not bound, while onDestroyView still unregisters the manager.
     */
    open fun initViews() {
        keyboardVisibilityManager.register()
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        viewModel.setUpAuthMethod(false)
        addTwoWayBindings()
    }

    open fun initListeners() {
        // System back closes the keyboard and the fragment, then clears the view model's entered
        // data.
        addOnBackPressedCallback {
            handleBackPress()
        }

        binding.toolbarContainer.backIv.setOnClickListener { onBackClicked() }
        binding.changeContinueBtn.buttonLl.setOnClickListener { onSignInMethodClicked() }
        binding.buttonContinueWithFacebook.buttonLl.setOnClickListener {
            onFacebookLoginClicked()
        }
        binding.buttonContinueWithGoogle.buttonLl.setOnClickListener {
            onGoogleLoginClicked()
        }
        binding.phoneInput.countryFlag.setOnClickListener { onCountryCodeClicked() }
    }

    open fun initObservers() {
        // The view model emits navigation lambdas, and each one is logged before it runs.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigationFunction ->
            onNavigationLogged(
                viewModel = viewModel,
                navigationFunction = navigationFunction
            )
        }

        viewModel.isPhoneAuth.observe(viewLifecycleOwner) { isPhoneArgs ->
            setUpContinueButtons(isPhoneArgs)
        }

        viewModel.country.observe(viewLifecycleOwner) { country ->
            onCountrySelected(country)
        }

        viewModel.error.observe(viewLifecycleOwner) { exception ->
            onErrorChanged(exception)
        }

        // Continue stays disabled until the view model decides that the inputs and consent allow
        // it.
        viewModel.isContinueSignInButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.buttonContinueWithAuth.isEnabled = isEnabled
        }
    }

    /**
     * Binds each input to its LiveData through viewLifecycleOwner, so the bindings end with the
     * view rather than the fragment.
     */
    private fun addTwoWayBindings() {
        binding.phoneInput.inputEditText.addTwoWayBinding(viewLifecycleOwner, viewModel.phone)
        binding.emailInput.inputEditText.addTwoWayBinding(viewLifecycleOwner, viewModel.email)
        binding.consent.consentCheckbox.addTwoWayBinding(
            viewLifecycleOwner,
            viewModel.isConsentGiven
        )
    }

    private fun clearFocusFromViews(vararg views: View) {
        views.forEach { it.clearFocus() }
    }

    private fun hideKeyboardFromViews(vararg views: View) {
        views.forEach { it.hideSoftKeyboard() }
    }

    private fun onErrorChanged(e: Exception) {
        // Too many SMS attempts gets a dedicated localized message. Any other exception shows its
        // own message, which may be null.
        if (e is PhoneVerificationTooManySMSAttempts) {
            announcementService.showError(
                activity = requireActivity(),
                message = getString(R.string.phone_too_many_sms_attempts)
            )
        } else {
            announcementService.showError(
                activity = requireActivity(),
                message = e.message
            )
        }
    }

    private fun handleBackPress() {
        closeKeyboardAndFragment(binding.root)
        viewModel.clearData()
    }

    private fun handleSingInGoogleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in task failed. On success the ID token
            // is stored and the view model signs in. The loading state stays on until a user or an
            // error arrives.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.setGoogleToken(account.idToken)
            viewModel.signInWithSocial("google")
        } catch (e: ApiException) {
            announcementService.showError(
                activity = requireActivity(),
                message = getString(R.string.error_generic)
            )
            // Only the failure path clears the loading indicator here.
            setUpGoogleLoading(false)
        }
    }

    private fun initFacebookLogin() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // After Facebook login, a Graph "me" request fetches the email with the new
                    // access token. If the response has no JSON object, no sign-in call is made.
                    val request =
                        GraphRequest.newMeRequest(result.accessToken) { `object`, _ ->
                            `object`?.let {
                                // The email is null when the response lacks the field, for example
                                // when the permission was not granted. Sign-in still goes ahead
                                // with only the token.
                                val email =
                                    if (`object`.has("email")) `object`.getString("email")
                                    else null

                                viewModel.setEmailAndFacebookToken(
                                    email,
                                    result.accessToken.token
                                )
                                viewModel.signInWithSocial("facebook")
                            }
                        }

                    // Only the email field is requested from the Graph API.
                    val parameters = Bundle()
                    parameters.putString("fields", "email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // Cancelling and failing both clear the loading state and show a message.
                // Cancelling uses a localized string, while an error shows the SDK's message.
                override fun onCancel() {
                    setUpFacebookLoading(false)
                    announcementService.showError(
                        activity = requireActivity(),
                        message = getString(R.string.login_cancel_error)
                    )
                }

                override fun onError(error: FacebookException) {
                    setUpFacebookLoading(false)
                    announcementService.showError(
                        activity = requireActivity(),
                        message = error.message
                    )
                }
            })
    }

    private fun initGoogleLogin() {
        // requestIdToken with the server client ID is what makes account.idToken available in
        // handleSingInGoogleResult. requestEmail adds the email scope.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(keyProvider.authServerClientId)
            .build()

        googleSingInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    private fun onNavigationLogged(
        viewModel: AuthenticationViewModel,
        navigationFunction: () -> Unit
    ) {
        // Logs the runtime class name of the lambda, then runs it.
        viewModel.logNavigationMessage(navigationFunction::class.java.name)
        navigationFunction.invoke()
    }

    private fun setUpContinueButtons(isPhoneAuth: Boolean?) {
        // A null value is ignored. Example: when true, the main button reads "continue with
        // phone", the switch button reads "continue with email" with the email icon, and only the
        // phone input is visible. When false, everything is swapped.
        isPhoneAuth?.let {
            binding.buttonContinueWithAuth.text = if (isPhoneAuth) {
                getString(R.string.button_continue_with_phone)
            } else {
                getString(R.string.sign_up_continue_with_email)
            }

            binding.changeContinueBtn.continueBtn.text = if (!isPhoneAuth) {
                getString(R.string.button_continue_with_phone)
            } else {
                getString(R.string.sign_up_continue_with_email)
            }

            binding.changeContinueBtn.buttonIconIv.setImageResource(
                if (isPhoneAuth) {
                    R.drawable.ic_email
                } else {
                    R.drawable.bic_smartphone
                }
            )

            binding.subtitle.text = getSubtitleText(isPhoneAuth)
            binding.phoneInput.isVisible = isPhoneAuth
            binding.emailInput.isVisible = !isPhoneAuth
        }
    }

    private fun onCountrySelected(country: Country) {
        setUpCountryCode(country)
        // Passes the current input through getSimplePhoneNumber and sets it back, so the newly
        // installed formatter reformats the number for the new country.
        binding.phoneInput.setInputText(binding.phoneInput.inputText.getSimplePhoneNumber())
    }

    private fun setUpCountryCode(country: Country) {
        phoneFormatterWatcher?.apply {
            binding.phoneInput.inputEditText.removeTextChangedListener(this)
        }

        phoneFormatterWatcher = binding.phoneInput.inputEditText.setPhoneFormatterWatcher(
            country.isoName,
            country.callingCode,
            phoneNumberUtil
        )

        // Finds the flag drawable by its resource name at runtime, so country.flag must match a
        // drawable name in this package.
        val flag = requireContext().resources.getIdentifier(
            country.flag,
            "drawable",
            requireContext().packageName
        )

        binding.phoneInput.setCountryFlagAndCode(flag, country.callingCode)
    }

    private fun navigateToEnterEmailScreen() {
        findNavController().navigateSafe(AuthGraphDirections.actionToEnterEmailFragment())
    }

    private fun navigateToNameScreen() {
        findNavController().navigateSafe(AuthGraphDirections.actionToNameFragment())
    }

    private fun openKeyboard() {
        // Focuses whichever input matches the current method and opens the keyboard on it.
        if (viewModel.isPhoneAuthSelected()) {
            binding.phoneInput.requestFocus()
            binding.phoneInput.showSoftKeyboard()
        } else {
            binding.emailInput.requestFocus()
            binding.emailInput.showSoftKeyboard()
        }
    }

    private fun setUpGoogleLoading(isLoading: Boolean) {
        // The visibility changes go through doOnceOnLifecycleResumed on the view lifecycle owner.
        // While loading, the button content is hidden, the spinner is shown, and the button is
        // disabled at half alpha.
        viewLifecycleOwner.doOnceOnLifecycleResumed {
            binding.buttonContinueWithGoogle.googleBtnGroup.visibility =
                if (isLoading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.buttonContinueWithGoogle.loadingIndicator.visibility =
                if (isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.buttonContinueWithGoogle.buttonLl.apply {
                isEnabled = !isLoading
                alpha = if (isLoading) DISABLED_BUTTON_ALPHA else ENABLED_BUTTON_ALPHA
            }
        }
    }

    internal fun setUpFacebookLoading(isLoading: Boolean) {
        // Same scheme as the Google button. It is internal so subclasses in this module can clear
        // the Facebook spinner.
        viewLifecycleOwner.doOnceOnLifecycleResumed {
            binding.buttonContinueWithFacebook.fbBtnGroup.visibility =
                if (isLoading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            binding.buttonContinueWithFacebook.loadingIndicator.visibility =
                if (isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.buttonContinueWithFacebook.buttonLl.apply {
                isEnabled = !isLoading
                alpha = if (isLoading) DISABLED_BUTTON_ALPHA else ENABLED_BUTTON_ALPHA
            }
        }
    }

    private fun onCountryResult(bundle: Bundle) {
        // A missing or unreadable country in the bundle is ignored.
        bundle.getParcelableCompat("KEY_COUNTRY", Country::class.java)?.let { country ->
            viewModel.updateCountry(country)
        }
    }

    private fun onBackFromAddNameResult() {
        val googleToken = viewModel.googleToken.value
        // Acts only after a Google sign-up attempt: it signs the Google client out and resets the
        // social state. Flows without a Google token are left untouched.
        if (!googleToken.isNullOrEmpty()) {
            googleSingInClient.signOut()
            viewModel.resetSignUpWithSocial()
        }
    }

    private fun onUserSocialLoggedIn() {
        viewModel.warmDailyWorshipCacheAndNavigateBeyondAuthentication(
            dateTimeService.getCurrentDateFormatted()
        )
    }

    private fun onCountryCodeClicked() {
        // The keyboard is hidden before the picker opens.
        binding.phoneInput.hideSoftKeyboard()
        findNavController().navigateSafe(AuthGraphDirections.actionToSelectCountryCodeFragment())
    }

    private fun onSignInMethodClicked() {
        // The switch must happen before openKeyboard, which reads the new method to choose which
        // input to focus.
        viewModel.changeSignInMethod()
        openKeyboard()
    }

    private fun onFacebookLoginClicked() {
        // Loading is shown before the SDK takes over. The result comes back through
        // callbackManager to the callback from initFacebookLogin.
        setUpFacebookLoading(true)
        LoginManager.getInstance()
            .logInWithReadPermissions(this, callbackManager, listOf("email"))

        clearFocusFromViews(binding.phoneInput, binding.emailInput)
    }

    private fun onGoogleLoginClicked() {
        setUpGoogleLoading(true)
        // The result arrives in googleResultLauncher and then goes to onGoogleResult.
        googleResultLauncher.launch(googleSingInClient.signInIntent)

        clearFocusFromViews(binding.phoneInput, binding.emailInput)
    }

    private fun onGoogleResult(result: ActivityResult) {
        // A non-OK result or a missing intent only clears the loading state. Unlike a Facebook
        // cancel, no message is shown.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSingInGoogleResult(task)
        } else {
            setUpGoogleLoading(false)
        }
    }

    /**
     * Clears the entered data and closes both keyboards before navigating up.
     */
    private fun onBackClicked() {
        viewModel.clearData()
        hideKeyboardFromViews(
            binding.emailInput,
            binding.phoneInput
        )
        findNavController().navigateUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current method under IS_PHONE_ARG before the superclass saves its own state.
        outState.putBoolean(IS_PHONE_ARG, viewModel.isPhoneAuthSelected())
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val IS_PHONE_ARG = "isPhoneArgs"

        /**
         * Alpha values for the social buttons: fully opaque when enabled, half transparent while
         * loading.
         */
        private const val ENABLED_BUTTON_ALPHA = 1.0f
        private const val DISABLED_BUTTON_ALPHA = 0.5f
    }
}
