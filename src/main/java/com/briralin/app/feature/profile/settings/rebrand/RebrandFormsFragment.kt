/*
 * Shows a screen of sample form fields in fixed states: plain text, email, password, a phone field
 * with US formatting and flag, and a field that can be switched into an error state. onViewCreated
 * applies window-inset padding, then initUi fills the fields before initListeners wires the
 * toolbar and the error toggle. The phone formatter needs phoneNumberUtil, which is taken from the
 * Koin scope the first time initUi asks for it. The watcher it creates is kept in a field so that
 * a later setup can detach it.
 */
package com.briralin.app.feature.profile.settings.rebrand

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRebrandFormsBinding
import com.briralin.app.extensions.setPhoneFormatterWatcher
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.view.FormTextField
import com.briralin.model.auth.Country
import com.briralin.util.extension.viewBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.android.getKoinScope

class RebrandFormsFragment : Fragment(R.layout.fragment_rebrand_forms) {

    private val binding by viewBinding(FragmentRebrandFormsBinding::bind)

    /**
     * Resolved from the fragment's Koin scope on first access and then reused; the synchronized
     * lazy makes concurrent first reads share one instance.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Null until initUi first runs; afterwards it holds the watcher that was attached to the phone
     * input.
     */
    private var phoneFormatterWatcher: PhoneNumberFormattingTextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            root.applySystemWindowInsetsPadding(true, true)
            initUi()
            initListeners()
        }
    }

    private fun initUi() {
        binding.formTextFieldDefault.setInputText(STRING_DEFAULT_TEXT)
        binding.formTextFieldEmail.setInputText(STRING_DEFAULT_EMAIL)
        binding.formTextFieldPassword.setInputText(STRING_DEFAULT_PASSWORD)
        val defaultCountry = getUSCountry()

        // Removes a watcher kept from an earlier initUi call, so repeated setup does not leave two
        // formatters listening to the phone input.
        phoneFormatterWatcher?.apply {
            binding.formTextFieldPhone.inputEditText.removeTextChangedListener(this)
        }

        phoneFormatterWatcher = binding.formTextFieldPhone.inputEditText.setPhoneFormatterWatcher(
            defaultCountry.isoName,
            defaultCountry.callingCode,
            phoneNumberUtil
        )

        // Looks up the drawable named by the country's flag ("flag_us" here); getIdentifier
        // returns 0 when no drawable of that name exists.
        val resId = requireContext().resources.getIdentifier(
            defaultCountry.flag,
            "drawable",
            requireContext().packageName
        )
        binding.formTextFieldPhone.setCountryFlagAndCode(
            resId,
            defaultCountry.callingCode
        )

        setErrorState(binding.formTextFieldError)
    }

    @Suppress("MagicNumber")
    private fun getUSCountry(): Country = Country(
        "USA",
        "US",
        "flag_us",
        "+1"
    )

    private fun setErrorState(formTextField: FormTextField) {
        formTextField.apply {
            setError("Error message")
            setInputText("Error")
        }
    }

    private fun initListeners() {
        binding.toolbar.setNavigationOnClickListener {
            handleNavigationClick()
        }

        binding.formTextFieldErrorToggle.setOnCheckedChangeListener { _, checked ->
            handleErrorToggle(checked)
        }
    }

    private fun handleNavigationClick() {
        findNavController().navigateUp()
    }

    /**
     * Checked puts the error field back into its error message and text; unchecked hands the field
     * to FormTextField.setDefault.
     */
    private fun handleErrorToggle(checked: Boolean) {
        with(binding.formTextFieldError) {
            if (checked) {
                setErrorState(this)
            } else {
                setDefault()
            }
        }
    }

    companion object {
        const val STRING_DEFAULT_TEXT = "Default text"
        const val STRING_ERROR = "Error"
        const val STRING_DEFAULT_ERROR_MESSAGE = "Error message"
        const val STRING_DEFAULT_EMAIL = "test.user@mail.example"
        const val STRING_DEFAULT_PASSWORD = "qwerty"
    }
}
