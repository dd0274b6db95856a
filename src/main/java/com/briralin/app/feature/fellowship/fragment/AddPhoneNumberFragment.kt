/*
 * Collects a phone number with a country calling code and asks the activity-scoped view model to
 * send a verification code. Result listeners are registered in onCreate, and views, listeners and
 * observers are wired in onViewCreated. A country chosen on the selection screen reaches
 * updateCountry, and the country observer then reformats the input. When a code is sent, the
 * fragment navigates to the code screen, and that screen's result can close this one.
 * closeFragment publishes ADD_PHONE_NUMBER_RESULT and then clears the shared view model.
 */
package com.briralin.app.feature.fellowship.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentAddPhoneNumberBinding
import com.briralin.app.extensions.closeKeyboardAndFragment
import com.briralin.app.extensions.getSimplePhoneNumber
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.setPhoneFormatterWatcher
import com.briralin.app.feature.countryselection.CountrySelectionNavigation
import com.briralin.app.feature.fellowship.viewmodel.AddPhoneNumberViewModel
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.KeyboardStatus
import com.briralin.core_ui.common_ui.util.KeyboardVisibilityManager
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.exception.PhoneVerificationTooManySMSAttempts
import com.briralin.model.auth.Country
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddPhoneNumberFragment : Fragment(R.layout.fragment_add_phone_number) {

    private val binding: FragmentAddPhoneNumberBinding by viewBinding {
        FragmentAddPhoneNumberBinding.bind(it)
    }

    /**
     * Set in onAttach only when the host activity implements CountrySelectionNavigation; if it
     * stays null, tapping the country row just hides the keyboard.
     */
    private var countrySelectionNavigator: CountrySelectionNavigation? = null

    /**
     * Kept so setUpCountryCode can remove the previous watcher before adding a new one; without
     * this, each country change would stack another formatter on the same input.
     */
    private var phoneFormatterWatcher: PhoneNumberFormattingTextWatcher? = null

    /**
     * Scoped to the activity, so its state outlives this fragment; that is why closeFragment calls
     * clearData.
     */
    private val viewModel: AddPhoneNumberViewModel by activityViewModel()

    private val announcementService: AnnouncementService by inject()

    private val phoneNumberUtil: PhoneNumberUtil by inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        countrySelectionNavigator = activity as? CountrySelectionNavigation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the register call in initViews; the lazy manager is created once per fragment
        // instance and reused if the view is recreated.
        keyboardVisibilityManager.unregister()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so the listeners exist
        // before any view and survive view recreation.
        initFragmentResultListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        initViews()
        initListeners()
        initObservers()
    }

    private val keyboardVisibilityManager by lazy {
        KeyboardVisibilityManager(requireActivity()) { onKeyboardStatusChanged(it) }
    }

    private fun onKeyboardStatusChanged(keyboardStatus: KeyboardStatus) {
        when (keyboardStatus) {
            KeyboardStatus.OPEN -> {
                // Scrolls so the title sits at the top and the input stays visible; for example,
                // if title.bottom is 120 px, scrollY animates to 120 over 200 ms. Other keyboard
                // states are ignored.
                ObjectAnimator.ofInt(binding.scrollView, "scrollY", binding.title.bottom)
                    .setDuration(200)
                    .start()
            }

            else -> {}
        }
    }

    private fun initViews() {
        keyboardVisibilityManager.register()
        with(binding.phoneInput) {
            setAutofillHints(View.AUTOFILL_HINT_PHONE)
            addTwoWayBinding(viewLifecycleOwner, viewModel.phone)
        }
    }

    private fun initListeners() {
        // Both back and the close button report false, meaning no number was added.
        addOnBackPressedCallback { closeFragment(false) }
        binding.toolbarContainer.closeIb.setSafeGuardOnClickListener {
            closeFragment(false)
        }
        binding.buttonConnect.setOnClickListener {
            viewModel.requestCodeVerification()
        }
        binding.countryContainer.countryViewLl.setOnClickListener {
            with(binding.phoneInput) {
                hideSoftKeyboard()
                countrySelectionNavigator?.navigateToCountrySelection()
            }
        }
    }

    private fun initObservers() {
        viewModel.country.nonNullObserve(viewLifecycleOwner) {
            // Reads the current number through getSimplePhoneNumber before the formatter is
            // swapped, then sets it back so the new country's watcher reformats it.
            val currentPhoneNumber = binding.phoneInput.text.toString().getSimplePhoneNumber()
            setUpCountryCode(it)
            binding.phoneInput.setText(currentPhoneNumber)
        }
        viewModel.error.nonNullObserve(viewLifecycleOwner) { error ->
            if (error is PhoneVerificationTooManySMSAttempts) {
                announcementService.showError(
                    requireActivity(),
                    getString(R.string.phone_too_many_sms_attempts)
                )
            } else {
                announcementService.showError(requireActivity(), error.message)
            }
        }
        // Every non-null emission triggers navigation; navigateSafe is used for the move to the
        // code screen.
        viewModel.codeSendForPhone.nonNullObserve(viewLifecycleOwner) {
            findNavController().navigateSafe(
                AddPhoneNumberFragmentDirections.actionAddPhoneNumberFragmentToAddPhoneAuthenticationCodeFragment()
            )
        }
        viewModel.isConnectButtonEnabled.observe(viewLifecycleOwner) {
            binding.buttonConnect.isEnabled = it
        }
    }

    private fun initFragmentResultListener() {
        // The selection result is listened for on the NavHostFragment's child fragment manager. If
        // the activity is missing or the found fragment is not a NavHostFragment, no country
        // listener is registered.
        activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            ?.let {
                (it as? NavHostFragment)
                    ?.childFragmentManager
                    ?.setFragmentResultListener(
                        "KEY_SELECTED_COUNTRY",
                        this,
                    ) { _, bundle ->
                        bundle.getParcelableCompat("KEY_COUNTRY", Country::class.java)?.let { country ->
                            viewModel.updateCountry(country)
                        }
                    }
            }
        // Result from the code screen; the fragment closes as successful only when
        // keyShouldCloseScreen is true, and a missing key counts as false.
        setFragmentResultListener("phoneNumberAddedResult") { _, bundle: Bundle ->
            if (bundle.getBoolean("keyShouldCloseScreen", false)) {
                closeFragment(true)
            }
        }
    }

    private fun setUpCountryCode(country: Country) {
        phoneFormatterWatcher?.let { binding.phoneInput.removeTextChangedListener(it) }
        phoneFormatterWatcher =
            binding.phoneInput.setPhoneFormatterWatcher(
                country.isoName,
                country.callingCode,
                phoneNumberUtil
            )
        // getIdentifier looks up the flag drawable by its resource name and returns 0 when there
        // is no such drawable.
        ImageViewUtil.loadCenterCroppedImage(
            binding.countryContainer.countryFlagIv,
            requireContext().resources.getIdentifier(
                country.flag,
                "drawable",
                requireContext().packageName,
            ),
        )
        binding.countryContainer.countryCodeTv.text = country.callingCode
    }

    private fun closeFragment(didAddPhoneNumber: Boolean) {
        // The result is published before the fragment closes, so the caller gets it. clearData
        // runs last, so the shared view model starts empty on the next visit.
        setFragmentResult(
            ADD_PHONE_NUMBER_RESULT,
            Bundle().apply { putBoolean(KEY_DID_ADD_PHONE_NUMBER, didAddPhoneNumber) },
        )
        closeKeyboardAndFragment(binding.root)
        viewModel.clearData()
    }

    companion object {
        /**
         * Request key and bundle key that callers use to read whether a phone number was added.
         */
        const val ADD_PHONE_NUMBER_RESULT = "addPhoneNumberResult"
        const val KEY_DID_ADD_PHONE_NUMBER = "keyDidAddPhoneNumber"
    }
}
