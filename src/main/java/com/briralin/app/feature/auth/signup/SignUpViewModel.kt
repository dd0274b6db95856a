/*
 * Drives the sign-up screen: it holds the entered name, a picked image and the button-enable
 * states, and turns the collected credentials into one registration request. signUpUser picks a
 * Facebook, Google, phone-code or email-password path from the tokens and auth mode present, then
 * runs the post-registration steps in a fixed order: store-location analytics, token version
 * update, user identification, saving login info, optional picture upload, publishing the user and
 * feature-engaged events. Most inputs (email, phone, tokens, consent, loading and error state) are
 * inherited from AuthenticationViewModel. The name is kept in the SavedStateHandle, so it survives
 * process recreation. Any exception during sign-up is published as an error and clears the loading
 * flag.
 */
package com.briralin.app.feature.auth.signup

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.app.extensions.combineNonNull
import com.briralin.app.feature.auth.AuthenticationViewModel
import com.briralin.app.util.provider.CountriesProvider
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.interactor.IdentifyUserToCustomerIo
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.analytics.snowplow.events.FeatureEngagedEvent
import com.briralin.core.experiment.feature_flags.AutoApplyPromoCodeExperiment
import com.briralin.core.experiment.feature_flags.NoMonthlyFreeTrialFeatureFlag
import com.briralin.core.experiment.feature_flags.SoftPromptPaywallFeatureFlag
import com.briralin.data.datasource.arguments.AuthArgumentsLocalSource
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.repo.user.UserRepository
import com.briralin.domain.usecase.authentication.AuthenticationCodeUseCase
import com.briralin.domain.usecase.authentication.SignUpUseCase
import com.briralin.domain.usecase.authentication.SocialAuthenticationUseCase
import com.briralin.domain.usecase.dailyworship.WarmModularDailyWorshipCache
import com.briralin.domain.usecase.notification.IdentifyUserForNotification
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.user.ShareSource
import com.briralin.util.extension.isValidEmailAddress
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Receives many collaborators only to forward them to AuthenticationViewModel; the ones kept as
 * private properties are those the sign-up steps below call directly.
 */
class SignUpViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val signUpUseCase: SignUpUseCase,
    private val locationHelper: LocationHelper,
    private val languageService: LanguageService,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    private val userSelectionManager: UserSelectionManager,
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService,
    private val socialAuthenticationUseCase: SocialAuthenticationUseCase,
    private val authArgumentsLocalSource: AuthArgumentsLocalSource,
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val getUser: GetUserUseCase,
    private val analyticsService: AnalyticsService,
    warmModularDailyWorshipCache: WarmModularDailyWorshipCache,
    authUseCase: AuthenticationCodeUseCase,
    countriesProvider: CountriesProvider,
    identifyUserForNotification: IdentifyUserForNotification,
    deviceRepository: DeviceRepository,
    identifyUserToCustomerIo: IdentifyUserToCustomerIo,
    phoneUtil: PhoneNumberUtil,
    todayArgumentsLocalSource: TodayArgumentsLocalSource,
    splashArgumentsLocalSource: SplashArgumentsLocalSource
) : AuthenticationViewModel(
    savedStateHandle,
    socialAuthenticationUseCase,
    warmModularDailyWorshipCache,
    authUseCase,
    userSelectionManager,
    internalStorageManager,
    identifyUserForNotification,
    deviceRepository,
    identifyUserToCustomerIo,
    phoneUtil,
    userPropertyAnalyticsInteractor,
    countriesProvider,
    locationHelper,
    todayArgumentsLocalSource,
    authArgumentsLocalSource,
    splashArgumentsLocalSource
) {

    // Bitmap for the screen to display; signUpUser does not read it and takes the picture as a
    // File instead.
    val image = MutableLiveData<Bitmap>()

    // Each access asks the SavedStateHandle for the LiveData under the "name" key with an empty
    // default, which returns the same handle-backed instance, so writes through name.value are
    // saved in state.
    val name: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(NAME_ARGS, "")

    // Recomputed on every email change; enabled only while the current text passes
    // isValidEmailAddress.
    val isEmailContinueButtonEnabled = email.map { value ->
        value!!.isValidEmailAddress
    }

    // Whitespace-only input such as "   " counts as blank, so the button stays disabled until a
    // visible character is typed.
    val isNameContinueButtonEnabled = name.map { value ->
        value!!.isNotBlank()
    }

    // Runs once per instance, after the inherited LiveData sources exist, so the combined state is
    // wired before the screen observes it.
    init {
        // Keeps the sign-in button state in sync with consent, phone/email validity and auth mode.
        _isContinueSignInButtonEnabled.combineNonNull(
            isConsentGiven,
            isPhoneValid,
            isEmailValid,
            _isPhoneAuth,
            ::isContinueSignInButtonValid
        )
    }

    companion object {
        private const val NAME_ARGS = "name"
    }

    // Consent is required in every case; the auth mode then chooses which validity matters. For
    // example, consent true, phone mode, valid phone and invalid email gives true, while a null
    // mode gives false whatever the validity flags are.
    private fun isContinueSignInButtonValid(
        isConsentGiven: Boolean,
        isPhoneValid: Boolean,
        isEmailValid: Boolean,
        isPhoneSignIn: Boolean?
    ): Boolean = isConsentGiven &&
            (isPhoneSignIn == true && isPhoneValid || isPhoneSignIn == false && isEmailValid)

    // Clears the inherited state first, then the sign-up-only fields. Emptying the social tokens
    // makes isFacebookRegistration and isGoogleRegistration return false afterwards.
    override fun clearData() {
        super.clearData()
        isConsentGiven.value = false
        phoneCode.value = ""
        name.value = ""
        facebookToken.value = ""
        facebookEmail.value = ""
        googleToken.value = ""
    }

    // Loads the stored arguments for this id in a coroutine, so _arguments changes only after the
    // read completes.
    fun getArguments(id: String) {
        viewModelScope.launch {
            _arguments.value = authArgumentsLocalSource.getArguments(id)
        }
    }

    fun isEnglishLanguage() = languageService.isEnglishLanguage()
    // Both the Facebook email and the Facebook token must be non-empty; a token without an email
    // is not treated as Facebook registration.
    fun isFacebookRegistration(): Boolean =
        facebookEmail.value.isNullOrEmpty().not() && facebookToken.value.isNullOrEmpty()
            .not()

    // True for any non-empty Google token, whatever other credentials are set.
    fun isGoogleRegistration(): Boolean = googleToken.value.isNullOrEmpty().not()

    // The arguments are saved before the navigation callback is exposed, so the destination can
    // read them under the same id once it opens.
    fun saveWebViewArgumentsAndNavigateAway(
        id: String,
        webViewArguments: WebViewArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            profileArgumentsLocalSource.saveArguments(id, webViewArguments)
            _navigateAway.value = navigateAway
        }
    }

    // Reports the auto-apply promo code experiment's current variation name and whether it fell
    // back to its default.
    fun sendAutoApplyPromoCodeFeatureEngaged() {
        val featureFlag = AutoApplyPromoCodeExperiment
        val featureEngagedEvent = FeatureEngagedEvent(
            "auto-apply-promo-code",
            featureFlag.getVariationName(),
            featureFlag.isDefaulted()
        )
        analyticsService.sendCustomEvent(featureEngagedEvent)
    }

    // A missing variation is reported as the literal string "null" rather than leaving the field
    // empty.
    fun sendNoMonthlyFreeTrialFeatureEngaged() {
        val featureFlag = NoMonthlyFreeTrialFeatureFlag
        val featureEngagedEvent = FeatureEngagedEvent(
            "no-monthly-free-trial",
            featureFlag.variationName ?: "null",
            featureFlag.isDefaulted
        )
        analyticsService.sendCustomEvent(featureEngagedEvent)
    }

    // Unlike the other two events, this one passes no defaulted flag.
    fun sendSoftPromptPaywallFeatureEngaged() {
        val featureFlag = SoftPromptPaywallFeatureFlag
        val featureEngagedEvent = FeatureEngagedEvent(
            "soft-prompt-paywall",
            featureFlag.variationName ?: "null"
        )
        analyticsService.sendCustomEvent(featureEngagedEvent)
    }

    // Called after the user has finished entering credentials and a name.
    fun signUpUser(
        imageFile: File? = null,
        referralCode: String? = null,
        shareSource: ShareSource?
    ) {
        // Set before the coroutine starts, so the UI shows progress at once.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val iso3Country = locationHelper.getISO3Country()
                // A null name stops the attempt before any request is sent.
                val name = name.value ?: return@launch
                // The device's current local time is sent with the request in ISO format.
                val time = dateTimeService.getDateInISOFormat(
                    date = dateTimeService.now()
                )
                // The branch order decides precedence: when both Facebook and Google credentials
                // are present, Facebook wins, and phone mode is checked only when neither social
                // token applies.
                val loginResponse = when {
                    isFacebookRegistration() -> {
                        val facebookEmail = facebookEmail.value ?: return@launch
                        val facebookToken = facebookToken.value ?: return@launch
                        socialAuthenticationUseCase.signUpUserWithSocial(
                            type = "facebook",
                            token = facebookToken,
                            email = facebookEmail,
                            nickName = name,
                            country = iso3Country,
                            referralCode = referralCode,
                            localDate = time,
                            shareSource = shareSource
                        )
                    }

                    // Google sign-up sends no email, unlike the Facebook branch.
                    isGoogleRegistration() -> {
                        val googleToken = googleToken.value ?: return@launch
                        socialAuthenticationUseCase.signUpUserWithSocial(
                            type = "google",
                            token = googleToken,
                            email = null,
                            nickName = name,
                            country = iso3Country,
                            referralCode = referralCode,
                            localDate = time,
                            shareSource = shareSource
                        )
                    }

                    // The phone number is converted to E.164 using the selected country's ISO
                    // name; if that conversion gives null, the attempt stops.
                    isPhoneAuthSelected() -> {
                        val formattedPhoneNumber =
                            getE164PhoneNumber(phone.value, country.value?.isoName)
                                ?: return@launch

                        val email = email.value ?: return@launch
                        val phoneCode = phoneCode.value ?: return@launch
                        signUpUseCase.signUpUser(
                            phone = formattedPhoneNumber,
                            email = email,
                            code = phoneCode,
                            nickName = name,
                            country = iso3Country,
                            referralCode = referralCode,
                            localDate = time,
                            shareSource = shareSource
                        )
                    }

                    else -> {
                        // Email-password registration is the fallback when no social token is set
                        // and phone mode is not selected.
                        val email = email.value ?: return@launch
                        val password = password.value ?: return@launch

                        signUpUseCase.signUpUser(
                            email = email,
                            password = password,
                            nickName = name,
                            country = iso3Country,
                            referralCode = referralCode,
                            localDate = time,
                            shareSource = shareSource
                        )
                    }
                }
                // These steps run only after the request returns a response, and the new user's id
                // from that response keys the later steps.
                userPropertyAnalyticsInteractor.sendRegisterStoreLocation(
                    country = iso3Country
                )
                // Moves the stored token version to the new account's id.
                userSelectionManager.updateToNewTokenVersion(
                    userId = loginResponse.user.userId
                )
                identifyUser(user = loginResponse.user)
                // Login info is saved before the picture upload starts.
                saveLoginInfo(loginResponse = loginResponse)
                // Started without being awaited, so the user is published without waiting for the
                // upload to finish.
                uploadPicture(imageFile, loginResponse.user.userId)
                // Publishing the user signals that sign-up finished.
                _user.value = loginResponse.user
                sendSoftPromptPaywallFeatureEngaged()
                sendAutoApplyPromoCodeFeatureEngaged()
                sendNoMonthlyFreeTrialFeatureEngaged()
            } catch (error: Exception) {
                _error.value = error
                _isLoading.value = false
            }
        }
    }

    // Does nothing when no file was chosen. Otherwise it asks for upload fields for this user,
    // uploads the file with them, and stores the returned file name and picture locally.
    private fun uploadPicture(imageFile: File?, userId: String) {
        if (imageFile == null) return
        // Runs in MainScope rather than viewModelScope, so clearing this ViewModel after
        // navigation does not cancel the upload.
        MainScope().launch {
            try {
                val fields = userRepository.requestUploadPictureFields(userId)
                val (fileName, picture) = userRepository.uploadPicture(fields, imageFile)
                internalStorageManager.updateUserProfilePicture(fileName, picture)
            } catch (e: Exception) {
                // A failed picture upload does not affect the completed sign-up.
            }
        }
    }
}
