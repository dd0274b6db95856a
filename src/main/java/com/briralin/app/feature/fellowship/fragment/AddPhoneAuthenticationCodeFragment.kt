/*
 * Runs the screen where the user enters the SMS code that confirms a new phone number, using the
 * activity-scoped AddPhoneNumberViewModel for verification, resending and the final add call. A
 * countdown timer gates the resend link: each sent code restarts it for one minute, or for ten
 * minutes after every third send within ten minutes. View-model errors pick between leaving the
 * screen, the long wait, a banner, or re-enabling resend. An SMS user-consent receiver fills the
 * pin field when a matching message arrives. The flags below are shared between the timer, the
 * lifecycle callbacks and the observers.
 */
package com.briralin.app.feature.fellowship.fragment

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAddPhoneAuthenticationCodeBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.getVerificationCode
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.fellowship.viewmodel.AddPhoneNumberViewModel
import com.briralin.app.util.SmsBroadcastReceiver
import com.briralin.app.util.view.DynamicCountDownTimer
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.highlight
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.data.network.exception.PhoneVerificationInvalidException
import com.briralin.data.network.exception.PhoneVerificationTooManyAttemptsException
import com.briralin.data.network.exception.PhoneVerificationTooManySMSAttempts
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddPhoneAuthenticationCodeFragment : Fragment(R.layout.fragment_add_phone_authentication_code) {

    /**
     * Becomes true when a countdown finishes or a pending resend fails; only then does a tap on
     * the resend text send a request.
     */
    private var canResendCode: Boolean = false

    /**
     * Set by a resend tap and cleared when the next countdown starts, so the generic error branch
     * can tell a failed resend apart from other errors.
     */
    private var isResendRequestPending: Boolean = false

    private val binding: FragmentAddPhoneAuthenticationCodeBinding by viewBinding(
            FragmentAddPhoneAuthenticationCodeBinding::bind)

    private val viewModel: AddPhoneNumberViewModel by activityViewModel()

    private val announcementService: AnnouncementService by inject()
    private val dateTimeService: DateTimeService by inject()

    /**
     * Registered on each new view in initSmsListener and unregistered when that view is destroyed.
     */
    private var smsReceiver = SmsBroadcastReceiver()

    companion object {
        private const val MAX_CONSECUTIVE_ATTEMPTS = 3
        private const val MINUTES_LIMIT_FOR_MAX_ATTEMPT = 10
        private const val RESEND_DELAY_TIME = 60_000L
        private const val RESEND_MAX_ATTEMPTS_DELAY_TIME = 600_000L
        private const val INITIAL_ATTEMPTS_COUNT = 1
        private const val NO_ATTEMPTS_COUNT = 0
        // Markers passed to highlight with the resend color when the countdown text is drawn.
        private const val COUNTDOWN_PRE_TAG = "{"
        private const val COUNTDOWN_POST_TAG = "}"
        // A result under this key with KEY_SHOULD_CLOSE_SCREEN set to true is sent only after the
        // phone number is added.
        const val PHONE_NUMBER_ADDED_RESULT = "phoneNumberAddedResult"
        const val KEY_SHOULD_CLOSE_SCREEN = "keyShouldCloseScreen"
    }

    /**
     * When false, ticks leave the text alone and a finished countdown does not redraw it; onResume
     * sets it again.
     */
    private var shouldContinueCount = true

    /**
     * Codes sent in the current ten-minute window, counting the one sent before this screen
     * opened.
     */
    private var smsAttempts = 1

    private var lastAttemptTime: Long = System.currentTimeMillis()

    private val resendCodeColor: Int = R.color.Brand_AerospaceOrange

    private val smsCodeRegisterForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ::handleSmsResult)

    /**
     * Starts at one minute with one-second ticks; setNextAttemptCounter changes the length through
     * updateTime before restarting it.
     */
    private val countDown = object : DynamicCountDownTimer(RESEND_DELAY_TIME, 1000L) {
        override fun onCountFinish() {
            // The timer can call back while the fragment is detached, when binding and getString
            // would fail.
            if (!isAdded) return

            if (shouldContinueCount) {
                setResendTextView()
            }

            canResendCode = true
            shouldContinueCount = false
        }

        override fun onCountTick(millisUntilFinished: Long) {
            if (!isAdded) return

            if (!shouldContinueCount) return

            // 125000 ms gives 2 min 5 s and the combined format; 120000 ms gives 2 min 0 s and the
            // minutes format; 45000 ms gives 0 min 45 s and the seconds format.
            val minutes = (millisUntilFinished / 60_000).toInt()
            val seconds = (millisUntilFinished % 60_000 / 1000).toInt()

            val resendCodeText = when {
                minutes == 0 -> getString(R.string.button_resend_code_seconds_format, seconds)
                seconds == 0 -> getString(R.string.button_resend_code_minutes_format, minutes)
                else -> getString(R.string.button_resend_code_minutes_seconds_format, minutes,
                        seconds)
            }

            binding.resendCodeTv.text = resendCodeText.highlight(
                    requireContext().color(resendCodeColor),
                    COUNTDOWN_PRE_TAG,
                    COUNTDOWN_POST_TAG)
        }
    }

    /**
     * Clearing the code keeps a stale entry out of the shared view model if the user comes back.
     */
    private fun exitScreen() {
        closeKeyboardAndFragment(binding.root)
        viewModel.clearCode()
    }

    /**
     * Resets the link to its inactive color and restarts the countdown for one or ten minutes.
     */
    private fun setNextAttemptCounter(isMaxAttempts: Boolean) {
        binding.resendCodeTv.setTextColor(requireContext().color(R.color.colorPrimaryDark))

        shouldContinueCount = true
        isResendRequestPending = false
        lastAttemptTime = System.currentTimeMillis()

        if (isMaxAttempts) {
            // Resetting to zero means the next code sent within ten minutes counts as 1 again.
            smsAttempts = NO_ATTEMPTS_COUNT
            countDown.updateTime(RESEND_MAX_ATTEMPTS_DELAY_TIME)
        } else {
            countDown.updateTime(RESEND_DELAY_TIME)
        }

        countDown.start()
    }

    private fun setResendTextView() {
        binding.resendCodeTv.setTextColor(requireContext().color(resendCodeColor))
        binding.resendCodeTv.text = getString(R.string.button_resend_code)
    }

    private fun setUpView() {
        binding.pinCode.apply {
            requestFocus()
            showSoftKeyboard()
        }.addTwoWayBinding(viewLifecycleOwner, viewModel.phoneCode)

        // The fragment outlives its view on the back stack, so a recreated view restarts the timer
        // only while a countdown is still meant to be shown.
        if (!shouldContinueCount || canResendCode) {
            if (canResendCode) {
                binding.resendCodeTv.setTextColor(requireContext().color(resendCodeColor))
            }
        } else {
            countDown.start()
        }
    }

    private fun initListeners() {
        addOnBackPressedCallback { exitScreen() }

        binding.toolbarContainer.closeIb.setSafeGuardOnClickListener {
            exitScreen()
        }

        // Manual submit; isCodeValidationReady below can trigger the same call without a tap.
        binding.verifyCodeBtn.setButtonClickListener {
            viewModel.addPhoneNumber()
        }

        binding.resendCodeTv.setOnClickListener {
            if (canResendCode) {
                // Cleared before the request so repeated taps send only one request. It becomes
                // true again when a countdown finishes or the request fails.
                canResendCode = false
                isResendRequestPending = true
                viewModel.requestCodeVerification()
            }
        }
    }

    private fun initObservers() {
        viewModel.isCodeValidationReady.nonNullObserve(viewLifecycleOwner) {
            viewModel.addPhoneNumber()
        }

        viewModel.error.nonNullObserve(viewLifecycleOwner) {
            // Too many code attempts close the screen; too many SMS requests start the ten-minute
            // wait; an invalid code shows a banner and keeps the screen open.
            when (it) {
                is PhoneVerificationTooManyAttemptsException ->
                    announcementService.showError(
                        requireActivity(),
                        getString(R.string.phone_too_many_code_attempts)
                    ).also {
                        binding.pinCode.hideSoftKeyboard()
                        findNavController().navigateUp()
                        viewModel.clearCode()
                    }

                is PhoneVerificationTooManySMSAttempts -> setNextAttemptCounter(true)

                is PhoneVerificationInvalidException ->
                    announcementService.showError(
                        requireActivity(),
                        getString(R.string.Invalid_code_banner)
                    )

                else -> {
                    // Only a failed resend gives the link back; other errors leave the timer state
                    // alone.
                    if (isResendRequestPending) {
                        isResendRequestPending = false
                        canResendCode = true
                    }
                    announcementService.showError(requireActivity(), it.message)
                }
            }
        }

        // A non-null user means the number was added: report the result, clear the shared data and
        // leave.
        viewModel.user.nonNullObserve(viewLifecycleOwner) {
            binding.pinCode.hideSoftKeyboard()
            setFragmentResult(
                PHONE_NUMBER_ADDED_RESULT,
                bundleOf(KEY_SHOULD_CLOSE_SCREEN to true)
            )
            viewModel.clearData()
            findNavController().navigateUp()
        }

        viewModel.codeSendForPhone.nonNullObserve(viewLifecycleOwner) {
            // Attempts reset after enough time has passed since the last one
            smsAttempts = if (dateTimeService.getTimeDifferenceInMinutes(lastAttemptTime) >= MINUTES_LIMIT_FOR_MAX_ATTEMPT) {
                INITIAL_ATTEMPTS_COUNT
            } else {
                smsAttempts + INITIAL_ATTEMPTS_COUNT
            }

            // 3 % 3 == 0 picks the ten-minute wait; 1 or 2 pick the one-minute wait.
            setNextAttemptCounter(smsAttempts % MAX_CONSECUTIVE_ATTEMPTS == NO_ATTEMPTS_COUNT)
        }

        viewModel.isCodeContinueButtonEnabled.observe(viewLifecycleOwner, {
            binding.verifyCodeBtn.setIsEnabled(it)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, {
            binding.verifyCodeBtn.setIsLoading(it)
        })

    }

    /**
     * Receives the result of the consent screen; only an accepted result carries the SMS text,
     * from which getVerificationCode pulls the code for pinCode.
     */
    private fun handleSmsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

            if (message != null) {
                binding.pinCode.setText(message.getVerificationCode())
            }
        }
    }

    private fun initSmsListener() {
        // The receiver emits the consent intent; launching it asks the user whether the app may
        // read the message.
        smsReceiver.oneTimePassReceived.observe(viewLifecycleOwner, {
            smsCodeRegisterForResult.launch(it)
        })

        // A null sender lets the consent prompt appear for a message from any number.
        SmsRetriever.getClient(requireContext())
            .startSmsUserConsent(null)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Not exported, so only broadcasts the system delivers to this app reach the receiver.
        ContextCompat.registerReceiver(
                requireContext(),
                smsReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Bound to the view lifecycle to pair with the registration done for each view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unregisterReceiver()
            }
        })
    }

    private fun unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is swallowed here.
        try {
            requireContext().unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            // ignore
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled only with the fragment itself, so it keeps running while the view
        // is gone on the back stack.
        countDown.cancel()
        shouldContinueCount = false
    }

    override fun onResume() {
        super.onResume()

        // Resumes tick updates unless the countdown already finished, in which case the resend
        // text is shown.
        shouldContinueCount = !canResendCode
        if (canResendCode) {
            setResendTextView()
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer keeps running while stopped, so canResendCode still flips at the end, but the
        // text is not touched.
        shouldContinueCount = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true,
            true,
            true)

        // setUpView runs first so the pin field is focused and bound before observers and the SMS
        // receiver can write to it.
        setUpView()
        initListeners()
        initObservers()
        initSmsListener()
    }
}
