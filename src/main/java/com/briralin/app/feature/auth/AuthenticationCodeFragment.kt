/*
 * Runs the phone verification code screen of the auth flow: the user types or receives a code, it
 * is checked through the activity-scoped SignUpViewModel, and a successful login leads to the
 * Today screen. All setup waits until the view model delivers the screen's arguments, then
 * onArgumentsLoaded prepares the view model, the code field, the LiveData observers, the click
 * listeners and the SMS consent listener. The resend link is gated by a countdown timer whose
 * state (canResendCode, shouldContinueCount, smsAttempts, lastAttemptTime) is shared by lifecycle
 * callbacks, observers and timer callbacks. An SMS caught through user consent has its code copied
 * into the code field.
 */
package com.briralin.app.feature.auth

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAuthenticationCodeBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.getVerificationCode
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.auth.signup.SignUpViewModel
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.util.SmsBroadcastReceiver
import com.briralin.app.util.view.DynamicCountDownTimer
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.highlight
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.exception.EmailRequiredException
import com.briralin.data.network.exception.PhoneVerificationInvalidException
import com.briralin.data.network.exception.PhoneVerificationTooManyAttemptsException
import com.briralin.data.network.exception.PhoneVerificationTooManySMSAttempts
import com.briralin.model.arguments.auth.AuthArguments
import com.briralin.model.arguments.auth.AuthCodeArguments
import com.briralin.model.arguments.auth.EnterEmailArguments
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AuthenticationCodeFragment : Fragment(R.layout.fragment_authentication_code) {
    private val binding by viewBinding(FragmentAuthenticationCodeBinding::bind)
    private val viewModel by activityViewModel<SignUpViewModel>()

    private val internalStorageManager: StorageManager by inject()
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor by inject()
    private val announcementService: AnnouncementService by inject()
    private val dateTimeService: DateTimeService by inject()
    private val gamificationNotificationManager: GamificationNotificationsController by inject()

    /**
     * True only after a countdown has finished. A resend tap clears it, and a failed resend
     * request sets it again.
     */
    private var canResendCode = false
    /**
     * Marks a resend request still waiting for its result, so that a generic error can re-enable
     * the resend link. Starting a new countdown clears it.
     */
    private var isResendPending = false

    /**
     * Set only when the host activity implements the interface. When it is null, the login
     * notification after navigation is skipped.
     */
    private var onUserLoginCallback: OnUserLoginCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onUserLoginCallback = context as? OnUserLoginCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments stored under this key arrive through viewModel.arguments, which
        // onViewCreated observes to start all further setup.
        viewModel.getArguments("Id_Auth_Code_Arguments")
    }

    private var smsReceiver: SmsBroadcastReceiver = SmsBroadcastReceiver()
    /**
     * Gates every write the timer makes to the resend label. It is false while the fragment is
     * stopped or destroyed, so ticks that arrive then are dropped.
     */
    private var shouldContinueCount: Boolean = true
    /**
     * Counts the codes sent within the reset window and drives the short or long wait chosen in
     * setNextAttemptCounter.
     */
    private var smsAttempts = INITIAL_ATTEMPTS_COUNT
    /**
     * Marks when the last countdown started. The codeSendForPhone observer measures the reset
     * window from this time.
     */
    private var lastAttemptTime = System.currentTimeMillis()

    override fun onDestroy() {
        super.onDestroy()
        countDown.cancel()
        shouldContinueCount = false
    }

    override fun onResume() {
        super.onResume()
        // A countdown that finished while the fragment was stopped could not update the label, so
        // onResume restores the resend text here. Otherwise ticks may write to the label again.
        shouldContinueCount = !canResendCode
        if (canResendCode) {
            setResendTextView()
        }
    }

    override fun onStop() {
        super.onStop()
        shouldContinueCount = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            ::onArgumentsLoaded
        )
    }

    /**
     * The phone is cleared only when the screen was opened from sign-in. The sign-up flow keeps
     * the phone for the screen it returns to.
     */
    private fun exitScreen() {
        closeKeyboardAndFragment(binding.root)
        viewModel.clearCode()
        authCodeArguments?.let {
            if (it.isFromSignIn) {
                viewModel.clearPhone()
            }
        }
    }

    private val resendCodeColor = R.color.Brand_AerospaceOrange

    /**
     * Copies the phone into the view model only when it is non-empty, and the country whenever it
     * is present. Nothing is copied when the arguments are not AuthCodeArguments.
     */
    private fun initArgValues() {
        authCodeArguments?.let {
            it.phone?.let { phone ->
                if (phone.isNotEmpty()) {
                    viewModel.initPhone(phone)
                }
            }
        }
        authCodeArguments?.let {
            it.country?.let { country ->
                viewModel.initCountry(country)
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            toolbarContainer.backIv.setOnClickListener {
                exitScreen()
            }
            addOnBackPressedCallback {
                exitScreen()
            }
            verifyCodeBtn.setButtonClickListener {
                viewModel.verifyCode()
            }
            resendCodeTv.setOnClickListener {
                if (canResendCode) {
                    // The flag is cleared before the request so repeated taps send only one code
                    // until the next countdown finishes or the request fails.
                    canResendCode = false
                    isResendPending = true
                    viewModel.requestCodeVerification()
                }
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // Each emission is a navigation action. Its class name is logged before the action
            // runs.
            navigateAway.observe(viewLifecycleOwner) {
                logNavigationMessage(it.javaClass.name)
                it()
            }

            // Verification starts on its own once the view model reports the code is ready, with
            // no tap needed.
            isCodeValidationReady.observe(viewLifecycleOwner) {
                viewModel.verifyCode()
            }

            error.observe(viewLifecycleOwner) { error ->
                when (error) {
                    is EmailRequiredException -> {
                        viewModel.saveArgumentsAndNavigateAway(
                            "Id_Enter_Email_Arguments",
                            EnterEmailArguments()
                        ) {
                            findNavController().navigateSafe(
                                AuthGraphDirections.actionToEnterEmailFragment()
                            )
                        }
                    }
                    is PhoneVerificationTooManyAttemptsException -> {
                        announcementService.showError(
                            requireActivity(),
                            getString(R.string.phone_too_many_code_attempts)
                        )
                        binding.pinCode.hideSoftKeyboard()
                        // The screen is left before the code is cleared, so the user must start
                        // the flow again to get a new code.
                        findNavController().navigateUp()
                        viewModel.clearCode()
                    }
                    is PhoneVerificationTooManySMSAttempts -> {
                        // Treated like a spent quota: the attempt count resets to 0 and the
                        // 10-minute wait starts.
                        setNextAttemptCounter(true)
                    }
                    is PhoneVerificationInvalidException -> {
                        announcementService.showError(
                            requireActivity(),
                            getString(R.string.Invalid_code_banner)
                        )
                    }
                    else -> {
                        // Only a failed resend gives the resend link back. Other failures leave
                        // the countdown state untouched.
                        if (isResendPending) {
                            isResendPending = false
                            canResendCode = true
                        }
                        announcementService.showError(requireActivity(), error.message)
                    }
                }
            }

            navigateBeyondAuthentication.observe(viewLifecycleOwner) {
                // The Today arguments are saved before navigation, and the host activity is told
                // about the login after the navigate call.
                saveTodayArgumentsAndNavigateAway(
                    "Id_Today_Screen_Arguments",
                    TodayScreenArguments()
                ) {
                    findNavController().navigateSafe(
                        AuthenticationCodeFragmentDirections.actionToTodayFragment()
                    )
                    onUserLoginCallback?.onUserLoggedIn()
                }
            }

            user.observe(viewLifecycleOwner) { user ->
                with(userPropertyAnalyticsInteractor) {
                    // osTheme and currentStreak come from local storage, not from the emitted
                    // user.
                    sendUserInfo(
                        name = user.nickname,
                        phone = user.phone,
                        email = user.email,
                        prayTime = user.prayTime,
                        dailySessions = user.dailySessions,
                        longestStreak = user.longestStreak,
                        osTheme = internalStorageManager.osTheme,
                        isVerified = user.isEmailConfirmed,
                        musicTime = user.musicTime,
                        mindTime = user.mindTime,
                        currentStreak = internalStorageManager.user?.currentStreak,
                        accountSource = user.accountSource,
                        hasProfilePicture = user.profilePictureUrl != null,
                        inviteTotal = user.sharingTotalInvites
                    )
                }
                gamificationNotificationManager.rescheduleGamificationNotificationsAtLogIn(
                    requireContext(),
                    user
                )
                binding.pinCode.hideSoftKeyboard()
                viewModel.warmDailyWorshipCacheAndNavigateBeyondAuthentication(
                    dateTimeService.getCurrentDateFormatted()
                )
            }

            codeSendForPhone.observe(viewLifecycleOwner) {
                // The attempt count starts over once enough time has passed since the last attempt
                val minutesSinceLastAttempt = dateTimeService.getTimeDifferenceInMinutes(lastAttemptTime)
                // Example with every send inside 10 minutes: the count goes from 1 to 2 and a
                // 60-second wait starts. The next send makes it 3, so 3 % 3 == 0 gives the
                // 10-minute wait and resets the count to 0. A send 10 or more minutes after
                // lastAttemptTime restarts the count at 1.
                smsAttempts = if (minutesSinceLastAttempt >= MINUTES_LIMIT_FOR_MAX_ATTEMPT) {
                    INITIAL_ATTEMPTS_COUNT
                } else {
                    smsAttempts + 1
                }
                setNextAttemptCounter(smsAttempts % MAX_CONSECUTIVE_ATTEMPTS == 0)
            }

            isCodeContinueButtonEnabled.observe(viewLifecycleOwner) { ready ->
                binding.verifyCodeBtn.setIsEnabled(ready)
            }

            isLoading.observe(viewLifecycleOwner) {
                binding.verifyCodeBtn.setIsLoading(it)
            }
        }
    }

    /**
     * Null when the arguments are missing or of another type. Every caller handles that case by
     * skipping its work.
     */
    private val authCodeArguments get() = viewModel.arguments.value as? AuthCodeArguments

    private val smsCodeRegisterForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an approved consent with data is used. The code is extracted from the full SMS text
        // and written to the code field, which is two-way bound to viewModel.phoneCode.
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                binding.pinCode.setText(message.getVerificationCode())
            }
        }
    }

    private fun initSmsListener() {
        smsReceiver.oneTimePassReceived.observe(viewLifecycleOwner) {
            smsCodeRegisterForResult.launch(it)
        }
        // A null sender lets the consent prompt accept an SMS from any number.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits delivery to broadcasts whose sender holds the SMS Retriever
        // permission. The receiver is exported because that broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        // Registration happens on each arguments load, and unregistration is tied to the
        // destruction of the view, not of the fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unregisterReceiver()
            }
        })
    }

    /**
     * Ticks every 1000 ms. setNextAttemptCounter changes the duration through updateTime before
     * each start.
     */
    private val countDown = object : DynamicCountDownTimer(RESEND_DELAY_TIME, 1000) {
        // Resend is enabled even when the label cannot be updated now. In that case onResume shows
        // the resend text later.
        override fun onCountFinish() {
            if (shouldContinueCount)
                setResendTextView()
            canResendCode = true
            shouldContinueCount = false
        }

        override fun onCountTick(millisUntilFinished: Long) {
            // Ticks can outlive the fragment's attachment, and getString would fail without a
            // context.
            if (context == null) return
            // RESEND_DELAY_TIME doubles as milliseconds per minute. Example: 125000 ms gives 2
            // minutes and 5 seconds (minutes-seconds format), 45000 ms gives 0 minutes and 45
            // seconds (seconds format), and 120000 ms gives 2 minutes and 0 seconds (minutes
            // format).
            val minutes = (millisUntilFinished / RESEND_DELAY_TIME).toInt()
            val seconds = ((millisUntilFinished % RESEND_DELAY_TIME) / 1000).toInt()
            val text = when {
                minutes == 0 -> getString(R.string.button_resend_code_seconds_format, seconds)
                seconds == 0 -> getString(R.string.button_resend_code_minutes_format, minutes)
                else -> getString(R.string.button_resend_code_minutes_seconds_format, minutes, seconds)
            }
            if (shouldContinueCount) {
                binding.resendCodeTv.text = text.highlight(
                    requireContext().color(resendCodeColor),
                    COUNTDOWN_PRE_TAG,
                    COUNTDOWN_POST_TAG
                )
            }
        }
    }

    /**
     * Greys the label to the inactive color, lets ticks write again, stamps lastAttemptTime and
     * starts a 10-minute wait on an exceeded quota or a 1-minute wait otherwise.
     */
    private fun setNextAttemptCounter(isQuotaExceeded: Boolean) {
        binding.resendCodeTv.setTextColor(requireContext().color(R.color.colorPrimaryDark))
        shouldContinueCount = true
        isResendPending = false
        lastAttemptTime = System.currentTimeMillis()
        if (isQuotaExceeded) {
            smsAttempts = NO_ATTEMPTS_COUNT
            countDown.updateTime(RESEND_MAX_ATTEMPTS_DELAY_TIME)
        } else {
            countDown.updateTime(RESEND_DELAY_TIME)
        }
        countDown.start()
    }

    /**
     * Shows the link in the active color with the plain resend text.
     */
    private fun setResendTextView() {
        with(binding.resendCodeTv) {
            setTextColor(requireContext().color(resendCodeColor))
            text = getString(R.string.button_resend_code)
        }
    }
    private fun setUpView() {
        with(binding.pinCode) {
            requestFocus()
            showSoftKeyboard()
            addTwoWayBinding(viewLifecycleOwner, viewModel.phoneCode)
        }
        // On first creation the flags start as true and false, so the timer starts. When the view
        // is recreated after the wait has ended, only the label color is restored.
        if (shouldContinueCount && !canResendCode) {
            countDown.start()
        } else if (canResendCode) {
            binding.resendCodeTv.setTextColor(requireContext().color(resendCodeColor))
        }
    }

    private fun unregisterReceiver() {
        // Calling this when the receiver is not registered throws IllegalArgumentException, which
        // is ignored here.
        try {
            requireContext().unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was already unregistered or not registered
        }
    }

    private fun onArgumentsLoaded(args: AuthArguments) {
        // Arguments are copied into the view model before observers and listeners are attached,
        // and the SMS listener is registered last.
        initArgValues()
        setUpView()
        initObservers()
        initListeners()
        initSmsListener()
    }

    companion object {
        /**
         * Minutes after lastAttemptTime at which the attempt count starts over.
         */
        private const val MINUTES_LIMIT_FOR_MAX_ATTEMPT = 10
        /**
         * Every third send within the window triggers the long wait.
         */
        private const val MAX_CONSECUTIVE_ATTEMPTS = 3
        private const val INITIAL_ATTEMPTS_COUNT = 1
        private const val NO_ATTEMPTS_COUNT = 0
        /**
         * One minute in milliseconds, used both as the normal wait and as the minute divisor in
         * onCountTick.
         */
        private const val RESEND_DELAY_TIME = 60_000L
        /**
         * Ten minutes, the wait after the send quota is used up.
         */
        private const val RESEND_MAX_ATTEMPTS_DELAY_TIME = 600_000L
        /**
         * Tags passed to highlight to mark the countdown part of the label text.
         */
        private const val COUNTDOWN_PRE_TAG = "{"
        private const val COUNTDOWN_POST_TAG = "}"
    }
}
