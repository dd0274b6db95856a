/*
 * Drives the password step of sign-in, with the fragment's view and a `SignInViewModel` scoped to
 * the hosting activity exchanging state through LiveData. `onViewCreated` sets up views, then
 * click listeners, then observers. The sign-in button calls `signInUser`, and outcomes come back
 * only through observers: errors mark the field invalid, while a `user` emission sends analytics,
 * reschedules gamification notifications, hides the keyboard and asks the view model to continue.
 * A later `navigateBeyondAuthentication` emission leads to the Today screen and the host's login
 * callback. The keyboard manager is registered in `initViews` and unregistered in `onDestroyView`.
 */
package com.briralin.app.feature.auth.signin

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentMyPasswordBinding
import com.briralin.app.feature.auth.OnUserLoginCallback
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.common_ui.util.KeyboardStatus
import com.briralin.core_ui.common_ui.util.KeyboardVisibilityManager
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.user.User
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.zhuinden.livedatacombinetuplekt.combineTuple
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MyPasswordFragment : Fragment(R.layout.fragment_my_password) {

    private val binding by viewBinding(FragmentMyPasswordBinding::bind)
    /**
     * Scoped to the activity, so the password, loading and error state outlive this fragment's
     * view and can be shared with other fragments of the same activity.
     */
    private val viewModel: SignInViewModel by activityViewModel()
    private val internalStorageManager: StorageManager by inject()
    private val dateTimeService: DateTimeService by inject()
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor by inject()
    private val gamificationNotificationManager: GamificationNotificationsController by inject()
    /**
     * Lazy because `requireActivity()` needs the fragment attached. It is first touched in
     * `initViews`, so `onDestroyView` unregisters that same instance.
     */
    private val keyboardVisibilityManager: KeyboardVisibilityManager by lazy {
        createKeyboardVisibilityManager()
    }
    /**
     * Stays null when the host activity does not implement the callback interface, and then login
     * finishes without notifying it.
     */
    private var onUserLoginCallback: OnUserLoginCallback? = null

    private fun navigateToForgotPassword() {
        findNavController().navigateSafe(
            MyPasswordFragmentDirections.actionMyPasswordFragmentToForgotPasswordFragment(),
        )
    }

    /**
     * The span runs from 0 to `text.length`, so a 7-character string is underlined over positions
     * 0 through 6.
     */
    private fun getUnderlinedText(text: String): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(
            UnderlineSpan(),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    private fun initClickListeners() {
        binding.passwordInput.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Any edit resets the field, so the error shown by `showInvalidCredentialsError`
            // disappears as soon as the user types.
            override fun afterTextChanged(s: Editable) {
                binding.passwordInput.setDefault()
            }
        })

        binding.buttonSignIn.setButtonClickListener {
            // The field is cleared of a stale error before the request starts, because success or
            // failure only arrives later through the observers.
            binding.passwordInput.setDefault()
            viewModel.signInUser()
        }

        binding.forgotPasswordButton.setOnClickListener {
            navigateToForgotPassword()
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // The emitted value is a function: its class name is logged and then it is invoked, so
            // the view model decides the destination while the call runs here.
            navigateAway.observe(viewLifecycleOwner) { navigation ->
                logNavigationMessage(navigation.javaClass.name)
                navigation()
            }
            navigateBeyondAuthentication.observe(viewLifecycleOwner) {
                // Whatever the helper does, the lambda it receives is what reaches
                // `navigateToTodayAfterLogin`.
                saveTodayArgumentsAndNavigateAway(
                    "Id_Today_Screen_Arguments",
                    TodayScreenArguments(),
                    { navigateToTodayAfterLogin() },
                )
            }

            // This emission starts the post-login chain in `sendUserInfoToAnalytics`.
            user.observe(viewLifecycleOwner) {
                sendUserInfoToAnalytics(it)
            }

            error.observe(viewLifecycleOwner) { exception ->
                showInvalidCredentialsError(exception)
            }

            // Null counts as false for enabled and as not loading. For example, (true, null) gives
            // true, (true, true) gives false, and (null, false) gives false.
            combineTuple(isPasswordContinueButtonEnabled, isLoading)
                .map {
                    val (isEnabled, isLoading) = it
                    isEnabled == true && isLoading != true
                }
                .observe(viewLifecycleOwner, ::updateSignInButtonEnabled)

            // Loading drives both the spinner here and the enabled state above, so the button
            // cannot be pressed twice during a request.
            isLoading.observe(viewLifecycleOwner, ::updateSignInButtonLoading)
        }
    }

    private fun navigateToTodayAfterLogin() {
        // Navigation happens first, and only then is the host told about the login.
        findNavController().navigateSafe(
            MyPasswordFragmentDirections.actionToTodayFragment(),
        )
        onUserLoginCallback?.onUserLoggedIn()
    }

    private fun sendUserInfoToAnalytics(user: User) {
        with(userPropertyAnalyticsInteractor) {
            sendUserInfo(
                name = user.nickname,
                phone = user.phone,
                email = user.email,
                prayTime = user.prayTime,
                dailySessions = user.dailySessions,
                longestStreak = user.longestStreak,
                osTheme = internalStorageManager.osTheme,
                registerDate = user.createdAt,
                isVerified = user.isEmailConfirmed,
                musicTime = user.musicTime,
                mindTime = user.mindTime,
                currentStreak = internalStorageManager.user?.currentStreak,
                referralStatus = user.referral?.status,
                accountSource = user.accountSource,
                hasProfilePicture = user.profilePictureUrl != null,
                inviteTotal = user.sharingTotalInvites,
            )
        }
        // Passes the logged-in user so notifications are rescheduled for this account.
        gamificationNotificationManager.rescheduleGamificationNotificationsAtLogIn(
            requireContext(),
            user,
        )
        binding.passwordInput.inputEditText.hideSoftKeyboard()
        // Called last in the chain, with today's date formatted by `DateTimeService`.
        viewModel.warmDailyWorshipCacheAndNavigateBeyondAuthentication(
            dateTimeService.getCurrentDateFormatted(),
        )
    }

    private fun initViews() {
        // The manager is registered before the keyboard is requested, so the opening can reach
        // `onKeyboardStatusChanged`.
        keyboardVisibilityManager.register()

        binding.passwordInput.inputEditText.requestFocus()
        binding.passwordInput.inputEditText.showSoftKeyboard()

        // Edits are written to `viewModel.password` and its changes are shown in the field, tied
        // to the view's lifecycle so the binding ends with the view.
        binding.passwordInput.inputEditText.addTwoWayBinding(
            viewLifecycleOwner,
            viewModel.password,
        )

        val forgotPasswordQuestion = getString(R.string.forgot_password_question)
        binding.forgotPasswordButton.text = getUnderlinedText(forgotPasswordQuestion)

        binding.buttonSignIn.setPadding(12.dp, 0)
    }

    private fun updateSignInButtonEnabled(enable: Boolean) {
        binding.buttonSignIn.isEnabled = enable
    }

    private fun updateSignInButtonLoading(isLoading: Boolean) {
        binding.buttonSignIn.setIsLoading(isLoading)
    }

    /**
     * The exception is not inspected, so every error shows the same invalid-credentials message.
     */
    private fun showInvalidCredentialsError(exception: Exception) {
        binding.passwordInput.inputEditText.requestFocus()
        binding.passwordInput.setError(getString(R.string.invalid_credentials_message))
    }

    private fun createKeyboardVisibilityManager(): KeyboardVisibilityManager =
        KeyboardVisibilityManager(
            requireActivity(),
            keyboardStatusChanged = ::onKeyboardStatusChanged,
        )

    private fun onKeyboardStatusChanged(status: KeyboardStatus) {
        // Only opening is handled. When the keyboard closes, the scroll position is left
        // unchanged.
        if (status == KeyboardStatus.OPEN) {
            // Animates the scroll view's `scrollY` to the button's bottom edge over 200 ms,
            // bringing the sign-in button into view above the keyboard.
            val scrollAnimation: ObjectAnimator = ObjectAnimator.ofInt(
                binding.scrollView,
                "scrollY",
                binding.buttonSignIn.bottom,
            )
            scrollAnimation.setDuration(200).start()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast yields null instead of throwing when the host does not implement the
        // interface.
        onUserLoginCallback = context as? OnUserLoginCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with `register()` in `initViews`, so keyboard callbacks stop once the view and its
        // binding are gone.
        keyboardVisibilityManager.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(
            true,
            true,
            true,
        )
        // Views and bindings are set up before observers attach, so LiveData values delivered on
        // observe find the button and field ready.
        initViews()
        initClickListeners()
        initObservers()
    }
}
