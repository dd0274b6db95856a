/*
 * Runs the sign-in flows for phone code, Facebook and Google, keeping form input in the
 * SavedStateHandle so it survives process recreation. Inputs flow through mapped LiveData
 * validators, such as phone, email, password and code, into button-enable and readiness signals
 * the screen observes. Network calls run in viewModelScope and toggle _isLoading around each
 * request. A successful login persists the user and token through saveLoginInfo, marks the install
 * as no longer fresh and only then publishes the user. Navigation helpers save arguments to a
 * local source before handing the navigate-away callback to the base class.
 */
package com.briralin.app.feature.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.provider.CountriesProvider
import com.briralin.core.analytics.interactor.IdentifyUserToCustomerIo
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.data.datasource.arguments.AuthArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.usecase.authentication.AuthenticationCodeUseCase
import com.briralin.domain.usecase.authentication.SocialAuthenticationUseCase
import com.briralin.domain.usecase.dailyworship.WarmModularDailyWorshipCache
import com.briralin.domain.usecase.notification.IdentifyUserForNotification
import com.briralin.model.arguments.auth.AuthArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.arguments.today.TodayArguments
import com.briralin.model.auth.Country
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.model.user.LoginResponse
import com.briralin.model.user.User
import com.briralin.util.SingleLiveEvent
import com.briralin.util.extension.isValidEmailAddress
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.google.firebase.messaging.FirebaseMessaging

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Abstract base for the auth screens; subclasses can extend clearData, which is open.
 */
abstract class AuthenticationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val socialAuthenticationUseCase: SocialAuthenticationUseCase,
    private val warmModularDailyWorshipCache: WarmModularDailyWorshipCache,
    private val authUseCase: AuthenticationCodeUseCase,
    private val userSelectionManager: UserSelectionManager,
    private val internalStorageManager: StorageManager,
    private val identifyUserForNotification: IdentifyUserForNotification,
    private val deviceRepository: DeviceRepository,
    private val identifyUserToCustomerIo: IdentifyUserToCustomerIo,
    private val phoneUtil: PhoneNumberUtil,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    countriesProvider: CountriesProvider,
    locationHelper: LocationHelper,
    private val todayArgumentsLocalSource: TodayArgumentsLocalSource,
    private val authArgumentsLocalSource: AuthArgumentsLocalSource,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : ArgumentsViewModel<AuthArguments>() {
    /**
     * Set only at the end of verifyCode, after the login has been stored, so observers see the
     * user only once storage and token version are updated.
     */
    val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user
    private val _userSocialLoggedIn = MutableLiveData<User>()
    /**
     * Kept apart from user so social logins, which report errors through signUpWithSocialError
     * instead of error, can be told apart from phone-code logins.
     */
    val socialUser: LiveData<User> = _userSocialLoggedIn
    private val _navigateBeyondAuthentication = MutableLiveData<Unit>()
    val navigateBeyondAuthentication: LiveData<Unit>
        get() = _navigateBeyondAuthentication
    private val _modularDailyWorship = MutableLiveData<ModularDailyWorship>()
    val modularDailyWorship: LiveData<ModularDailyWorship>
        get() = _modularDailyWorship

    private val _dailyWorshipInfo = MutableLiveData<DailyWorshipInfo>()
    val dailyWorshipInfo: LiveData<DailyWorshipInfo>
        get() = _dailyWorshipInfo

    /**
     * SingleLiveEvent, so an error is delivered once rather than re-shown on every
     * re-subscription.
     */
    val _error = SingleLiveEvent<Exception>()
    val error: LiveData<Exception>
        get() = _error

    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _signUpWithSocialError = SingleLiveEvent<Exception>()
    val signUpWithSocialError: LiveData<Exception>
        get() = _signUpWithSocialError

    /**
     * Declared here but given no sources in this class; its value comes from whatever adds sources
     * to it.
     */
    var _isContinueSignInButtonEnabled = MediatorLiveData<Boolean>()
    val isContinueSignInButtonEnabled: LiveData<Boolean>
        get() = _isContinueSignInButtonEnabled

    fun initPhone(initPhoneValue: String) {
        phone.value = initPhoneValue
    }

    /**
     * True only for exactly PIN_CODE_LENGTH characters: "1234" gives true, while "123" and "12345"
     * give false.
     */
    private val isCodeValid = phoneCode.map { it.length == PIN_CODE_LENGTH }

    /**
     * Uses the selected country's ISO name as the parse region and requires the number to be valid
     * for that same region; a parse failure counts as invalid.
     */
    val isPhoneValid = phone.map {
        try {
            // country is read only when phone changes, so picking a different country alone does
            // not re-run this check.
            val phoneNumber = phoneUtil.parse(it, country.value?.isoName)
            phoneUtil.isValidNumberForRegion(phoneNumber, country.value?.isoName)
        } catch (e: NumberParseException) {
            false
        }
    }

    val isEmailValid = email.map { it.isValidEmailAddress }

    val isPasswordContinueButtonEnabled = password.map { it.isNotEmpty() }

    /**
     * Mirrors isCodeValid through the source added in init.
     */
    private var _isCodeContinueButtonEnabled = MediatorLiveData<Boolean>()
    val isCodeContinueButtonEnabled: LiveData<Boolean>
        get() = _isCodeContinueButtonEnabled

    /**
     * Fires only when the code becomes valid and never reports false, so observers can start
     * verification automatically.
     */
    private var _isCodeValidationReady = SingleLiveEvent<Boolean>()
    val isCodeValidationReady: LiveData<Boolean>
        get() = _isCodeValidationReady

    private val _codeSendForPhone = SingleLiveEvent<Boolean>()
    val codeSendForPhone: LiveData<Boolean>
        get() = _codeSendForPhone

    /**
     * Written by setUpAuthMethod alongside the chosen method.
     */
    private val isAuthMethodEnforced = MutableLiveData(false)

    /**
     * getLiveData returns the same instance per key, so every read of this getter shares one
     * saved-state value; null means no method has been chosen yet.
     */
    val _isPhoneAuth: MutableLiveData<Boolean>
        get() = savedStateHandle.getLiveData(IS_PHONE_REG_ARG)

    val isPhoneAuth: LiveData<Boolean>
        get() = _isPhoneAuth

    // Phone authentication is the default while no method has been chosen.
    fun isPhoneAuthSelected() = _isPhoneAuth.value == null || _isPhoneAuth.value == true

    init {
        // Each change of the code length check updates the continue button, and a valid code also
        // raises the one-shot readiness event.
        _isCodeContinueButtonEnabled.addSource(isCodeValid, Observer {
            _isCodeContinueButtonEnabled.value = it
            if (it) {
                _isCodeValidationReady.value = true
            }
        })

        // Falls back to the device's location country only when no country was restored from saved
        // state, so a user's earlier choice survives recreation.
        if (country.value == null) {
            country.value =
                countriesProvider.getCountryByIsoCode(locationHelper.getISOCountry())
        }
    }

    /**
     * Every form field below is stored under its own companion key with an empty-string default,
     * so mapped validators get a non-null value from the start.
     */
    val phone: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(PHONE_ARG, "")

    val facebookEmail: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(FACEBOOK_EMAIL_ARG, "")

    val facebookToken: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(FACEBOOK_TOKEN_ARG, "")

    val googleToken: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(GOOGLE_TOKEN_ARG, "")

    val email: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(EMAIL_ARG, "")

    val password: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(PASSWORD_ARG, "")

    val phoneCode: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(CODE_ARG, "")

    val country: MutableLiveData<Country>
        get() = savedStateHandle.getLiveData(COUNTRY_ARG)

    val isConsentGiven: MutableLiveData<Boolean>
        get() = savedStateHandle.getLiveData(CONSENT_ARGS, false)

    fun updateCountry(country: Country) {
        this.country.value = country
    }

    /**
     * Returns null instead of throwing when the input cannot be parsed, which callers treat as a
     * signal to stop early.
     */
    fun getE164PhoneNumber(phone: String?, code: String?): String? {
        return try {
            val numberProto = phoneUtil.parse(phone, code)
            phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            return null
        }
    }

    fun clearCode() {
        phoneCode.value = ""
    }

    /**
     * Resets the method to null, which isPhoneAuthSelected reads as phone again; code, country and
     * social tokens are left untouched.
     */
    open fun clearData() {
        _isPhoneAuth.value = null
        email.value = ""
        password.value = ""
        phone.value = ""
    }

    fun clearPhone() {
        phone.value = ""
    }

    /**
     * Loading is switched on before launch, and every early return inside try still reaches
     * finally, so the spinner is always cleared.
     */
    fun verifyCode() {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val code = phoneCode.value ?: return@launch
                // If the phone cannot be formatted as E.164, the request is skipped quietly and no
                // error is reported.
                val countryCode = getE164PhoneNumber(phone.value, country.value?.isoName) ?: return@launch
                val response = authUseCase.verifyAuthenticationCode(countryCode, code)
                // Analytics identify and login storage run before the token version update and
                // before _user is set, so anything reacting to user already finds the saved token.
                identifyUser(response.user)
                saveLoginInfo(response)
                sendAccountLogin()
                userSelectionManager.updateToNewTokenVersion(response.user.userId)
                _user.value = response.user
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Navigation is signalled at once and does not wait for the cache warm-up coroutine, which
     * keeps running in viewModelScope.
     */
    fun warmDailyWorshipCacheAndNavigateBeyondAuthentication(currentDate: String) {
        viewModelScope.launch {
            warmModularDailyWorshipCache.invoke(currentDate)
        }
        _navigateBeyondAuthentication.value = Unit
    }

    /**
     * Returns the Job so a caller can join or cancel the request; the loading flag is raised
     * inside the coroutine instead of before it.
     */
    fun requestCodeVerification(): Job =
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val phone =
                    getE164PhoneNumber(
                        phone.value,
                        country.value?.isoName
                    ) ?: return@launch
                authUseCase.requestAuthenticationCode(phone)
                // Signals once that the code was sent, so the screen can move to code entry.
                _codeSendForPhone.value = true
            } catch (e: NumberParseException) {
                return@launch
            } catch (e: Exception) {
                _error.value = e
            } finally {
                _isLoading.value = false
            }
        }

    fun signInWithSocial(type: String) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response: LoginResponse
                // Only "facebook" and "google" send a request; any other type returns at once and
                // finally clears loading.
                when (type) {
                    "facebook" -> {
                        val token = facebookToken.value ?: return@launch
                        response = socialAuthenticationUseCase.loginWithSocial(
                            type,
                            token,
                            facebookEmail.value.orEmpty()
                        )
                    }
                    "google" -> {
                        val token = googleToken.value ?: return@launch
                        response = socialAuthenticationUseCase.loginWithSocial(type, token, null)
                    }
                    else -> return@launch
                }
                // Unlike verifyCode, the token version is updated first here, and stored referral
                // info is pruned before the install is marked not fresh.
                userSelectionManager.updateToNewTokenVersion(response.user.userId)
                identifyUser(response.user)
                saveLoginInfo(response)
                removeReferralBranchInfo()
                sendAccountLogin()
                _userSocialLoggedIn.value = response.user
            } catch (e: Exception) {
                // Social failures go to their own one-shot event, so the screen can handle them
                // apart from phone-code errors.
                _signUpWithSocialError.value = e
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * User and auth token are written synchronously; notification identify and device registration
     * finish later in the background, so the caller does not wait for them.
     */
    fun saveLoginInfo(loginResponse: LoginResponse) {
        internalStorageManager.saveUser(loginResponse.user)
        internalStorageManager.saveAuthToken(loginResponse.authToken)
        identifyUserToCustomerIo(loginResponse.user)
        viewModelScope.launch {
            identifyUserForNotification(loginResponse.user)
        }
        // Registers the device only when fetching the messaging token succeeds and yields a
        // non-null token; a failure is dropped silently.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { token ->
                    viewModelScope.launch {
                        deviceRepository.registerDevice(token)
                    }
                }
            }
        }
    }

    suspend fun identifyUser(user: User) {
        userPropertyAnalyticsInteractor.identifyUser(user)
    }

    fun sendAccountLogin() {
        // Marks the install as no longer fresh once any login path finishes.
        internalStorageManager.isFreshInstall = false
    }

    fun setUpAuthMethod(isWithPhone: Boolean, isAuthMethodEnforced: Boolean = false) {
        _isPhoneAuth.value = isWithPhone
        this.isAuthMethodEnforced.value = isAuthMethodEnforced
    }

    /**
     * Null inputs are stored as empty strings, so the Facebook branch of signInWithSocial always
     * finds a token value.
     */
    fun setEmailAndFacebookToken(userEmail: String?, facebookToken: String?) {
        facebookEmail.value = userEmail.orEmpty()
        this.facebookToken.value = facebookToken.orEmpty()
    }

    fun setGoogleToken(googleToken: String?) {
        // Stores null as is, which makes the Google branch of signInWithSocial return early
        // without a request.
        this.googleToken.value = googleToken
    }

    fun changeSignInMethod() {
        // Because null counts as phone, the first toggle from an unset method switches to the
        // other method: null becomes false.
        _isPhoneAuth.value = !isPhoneAuthSelected()
    }

    fun initCountry(initCountryValue: Country) {
        country.value = initCountryValue
    }

    /**
     * Sets the social fields to null rather than empty strings, and also clears a pending social
     * error event.
     */
    fun resetSignUpWithSocial() {
        googleToken.value = null
        facebookEmail.value = null
        facebookToken.value = null
        _signUpWithSocialError.value = null
    }

    /**
     * The callback is handed to _navigateAway only after the save finishes, so the next screen can
     * read its arguments under id.
     */
    fun saveArgumentsAndNavigateAway(
        id: String,
        authArguments: AuthArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            authArgumentsLocalSource.saveArguments(id, authArguments)
            _navigateAway.value = navigateAway
        }
    }

    /**
     * Same save-then-navigate order as above, for arguments of the Today screen.
     */
    fun saveTodayArgumentsAndNavigateAway(
        id: String,
        todayArguments: TodayArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            todayArgumentsLocalSource.saveArguments(id, todayArguments)
            _navigateAway.value = navigateAway
        }
    }

    /**
     * Same save-then-navigate order, for arguments of the splash screen.
     */
    fun saveSplashArgumentsAndNavigateAway(
        id: String,
        arguments: SplashArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            splashArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

    // Clears stored Branch onboarding/referral info unless it is a promo code.
    fun removeReferralBranchInfo() {
        val branchOnboardingAndReferralInfo = internalStorageManager.branchOnboardingAndReferralInfo
        // A stored entry with a missing or different type is cleared, while one typed promoCode
        // stays for later use.
        if (branchOnboardingAndReferralInfo != null &&
            branchOnboardingAndReferralInfo.optString("type") != "promoCode"
        ) {
            internalStorageManager.saveBranchOnboardingAndReferralInfo(null)
        }
    }

    companion object {
        /**
         * These are SavedStateHandle keys; renaming one means a value saved under the old key is
         * no longer restored.
         */
        private const val PHONE_ARG = "phone"
        private const val FACEBOOK_EMAIL_ARG = "facebookEmail"
        private const val FACEBOOK_TOKEN_ARG = "facebookToken"
        private const val GOOGLE_TOKEN_ARG = "googleToken"
        private const val EMAIL_ARG = "email"
        private const val PASSWORD_ARG = "password"
        private const val IS_PHONE_REG_ARG = "isPhone"
        private const val COUNTRY_ARG = "country"
        private const val CODE_ARG = "code"
        private const val CONSENT_ARGS = "consentGiven"
        /**
         * Only a code of this exact length enables continue and triggers isCodeValidationReady.
         */
        private const val PIN_CODE_LENGTH = 4
    }
}
