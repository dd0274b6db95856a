/*
 * Runs the add-phone-number flow as LiveData state for a country picker, a phone field and a code
 * field. The country starts from the device's location, and phone validity is recomputed from both
 * the number and the country. requestCodeVerification formats the number to E.164 and asks the use
 * case to send a code, then signals codeSendForPhone. Once a 4-character code is entered,
 * addPhoneNumber sends the number and code and stores the returned user. Loading and error state
 * are published for the whole flow.
 */
package com.briralin.app.feature.fellowship.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.provider.CountriesProvider
import com.briralin.domain.usecase.profile.AddPhoneNumberUseCase
import com.briralin.model.auth.Country
import com.briralin.model.user.User
import com.briralin.util.SingleLiveEvent
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.StorageManager

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlinx.coroutines.launch

class AddPhoneNumberViewModel(
    private val addPhoneNumberUseCase: AddPhoneNumberUseCase,
    locationHelper: LocationHelper,
    countriesProvider: CountriesProvider,
    private val internalStorageManager: StorageManager,
    private val phoneUtil: PhoneNumberUtil
) : ViewModel() {
    val country: MutableLiveData<Country?> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData("")
    val phoneCode: MutableLiveData<String> = MutableLiveData("")

    /**
     * Both the phone and the country are sources because parsing depends on the region, so a
     * number valid for one country can turn invalid when the country changes. Unparsable input
     * counts as invalid rather than throwing. Like any MediatorLiveData, it only updates while it
     * has an active observer.
     */
    private val isPhoneValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun validate(phone: String): Boolean = try {
            val phoneNumber = phoneUtil.parse(phone, country.value?.isoName)
            phoneUtil.isValidNumberForRegion(phoneNumber, country.value?.isoName)
        } catch (e: NumberParseException) {
            false
        }
        addSource(phone) { value = validate(it ?: "") }
        addSource(country) { value = validate(phone.value ?: "") }
    }

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()

    private val _error: SingleLiveEvent<Exception> = SingleLiveEvent()

    private val _codeSendForPhone: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val _user: MutableLiveData<User?> = MutableLiveData()

    /**
     * This is a length check on characters only: "123" gives false and "1234" gives true, with no
     * digit check.
     */
    private val isCodeValid: LiveData<Boolean> =
        phoneCode.map { code -> code.length == PIN_CODE_LENGTH }

    private var _isCodeContinueButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    private var _isCodeValidationReady: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private fun clearPhone() {
        phone.value = ""
    }

    fun clearCode() {
        phoneCode.value = ""
    }

    fun clearData() {
        clearCode()
        clearPhone()

        // Resetting the user to null lets observers of user see that the previous result no longer
        // applies.
        _user.value = null
    }

    fun updateCountry(country: Country) {
        this.country.value = country
    }

    fun requestCodeVerification() = viewModelScope.launch {
        try {
            _isLoading.value = true

            // If the number cannot be formatted, the let block is skipped: no code is requested
            // and codeSendForPhone does not fire, though loading is still cleared.
            getE164PhoneNumber(phone.value, country.value?.isoName)?.let {
                addPhoneNumberUseCase.requestAuthenticationCode(it)
                _codeSendForPhone.value = true
            }
        } catch (e: NumberParseException) {
            // An unparsable number is ignored without reporting an error.
        } catch (e: Exception) {
            _error.value = e
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * Returns the number as "+", the country calling code and the national number with no
     * separators, or null when parsing fails. The ISO code is the region used for numbers written
     * without a leading "+".
     */
    private fun getE164PhoneNumber(
        phoneNumber: String?,
        isoCountryCode: String?
    ): String? {
        return try {
            phoneUtil.format(
                phoneUtil.parse(phoneNumber, isoCountryCode),
                PhoneNumberUtil.PhoneNumberFormat.E164
            )
        } catch (e: NumberParseException) {
            null
        }
    }

    fun addPhoneNumber() {
        // Loading is set synchronously, before the coroutine starts, so the UI sees it
        // immediately.
        _isLoading.value = true

        viewModelScope.launch {
            try {
                // A null code ends the coroutine early, but the finally block still clears
                // loading.
                val auth = phoneCode.value ?: return@launch

                getE164PhoneNumber(
                    phone.value,
                    country.value?.isoName
                )?.let {
                    val user = addPhoneNumberUseCase.addPhoneNumber(
                        phone = it,
                        code = auth
                    )
                    // The user is saved before it is published, so observers reacting to user find
                    // it already in storage.
                    internalStorageManager.saveUser(user)
                    _user.value = user
                }
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _isLoading.value = false
            }
        }
    }

    init {
        // Mirrors code validity. Each time the code becomes valid, isCodeValidationReady fires
        // once as a single event.
        _isCodeContinueButtonEnabled.addSource(isCodeValid) {
            _isCodeContinueButtonEnabled.value =
                isCodeValid.value

            if (_isCodeContinueButtonEnabled.value == true) {
                _isCodeValidationReady.value = true
            }
        }

        // Setting the country here also seeds phone validation through the country source of
        // isPhoneValid.
        country.value = countriesProvider.getCountryByIsoCode(
            locationHelper.getISOCountry()
        )
    }

    val codeSendForPhone: LiveData<Boolean> = _codeSendForPhone

    val error: LiveData<Exception> = _error

    val user: LiveData<User?> = _user

    val isConnectButtonEnabled: LiveData<Boolean> = isPhoneValid

    val isLoading: LiveData<Boolean> = _isLoading

    val isCodeContinueButtonEnabled: LiveData<Boolean> = _isCodeContinueButtonEnabled

    val isCodeValidationReady: LiveData<Boolean> = _isCodeValidationReady

    companion object {
        private const val PIN_CODE_LENGTH = 4
    }
}
