/*
 * Sign-in screen state extending the shared authentication base, to which most dependencies pass
 * straight through; only the user selection manager and sign-in use case are kept here. An init
 * block drives the inherited continue-button flag from phone and email validity. Two actions,
 * email/password sign-in and password reset, each set the inherited loading flag first, then run
 * in the view model scope. Results go to inherited user and error LiveData or to the local
 * email-sent field.
 */
package com.briralin.app.feature.auth.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.app.extensions.combineNonNull
import com.briralin.app.feature.auth.AuthenticationViewModel
import com.briralin.app.util.provider.CountriesProvider
import com.briralin.core.analytics.interactor.IdentifyUserToCustomerIo
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.data.datasource.arguments.AuthArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.usecase.authentication.AuthenticationCodeUseCase
import com.briralin.domain.usecase.authentication.SignInUseCase
import com.briralin.domain.usecase.authentication.SocialAuthenticationUseCase
import com.briralin.domain.usecase.dailyworship.WarmModularDailyWorshipCache
import com.briralin.domain.usecase.notification.IdentifyUserForNotification
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch

class SignInViewModel(
  userSelectionManager: UserSelectionManager,
  signInUseCase: SignInUseCase,
  savedStateHandle: SavedStateHandle,
  socialAuthenticationUseCase: SocialAuthenticationUseCase,
  internalStorageManager: StorageManager,
  warmModularDailyWorshipCache: WarmModularDailyWorshipCache,
  countriesProvider: CountriesProvider,
  locationHelper: LocationHelper,
  authUseCase: AuthenticationCodeUseCase,
  identifyUserForNotification: IdentifyUserForNotification,
  deviceRepository: DeviceRepository,
  identifyUserToCustomerIo: IdentifyUserToCustomerIo,
  phoneUtil: PhoneNumberUtil,
  userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
  todayArgumentsLocalSource: TodayArgumentsLocalSource,
  authArgumentsLocalSource: AuthArgumentsLocalSource,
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

  private val userSelectionManager: UserSelectionManager = userSelectionManager
  private val signInUseCase = signInUseCase
  /**
   * Three states: null means no pending result, while true or false is the value the reset use
   * case returned.
   */
  private val _emailSent = MutableLiveData<Boolean?>()
  val emailSent: LiveData<Boolean?>
    get() = _emailSent

  init {
    // Enable the continue button when the input of the active sign-in method is valid.
    _isContinueSignInButtonEnabled.combineNonNull(
      isPhoneValid,
      isEmailValid,
      _isPhoneAuth,
      ::isContinueSignInButtonValid
    )
  }

  /**
   * LiveData re-delivers its last value to new observers, so clearing it stops an already handled
   * reset result from being acted on again.
   */
  fun clearEmailSent() {
    _emailSent.value = null
  }

  fun resetPassword() {
    _isLoading.value = true
    // Read before launch, so the coroutine works with the email as it was when the action started.
    val emailValue = email.value
    viewModelScope.launch {
      // A missing email just clears loading; no error is posted.
      if (emailValue == null) {
        _isLoading.value = false
        return@launch
      }

      try {
        val result = signInUseCase.resetPassword(
          emailValue
        )
        _emailSent.value = result
      } catch (exception: Exception) {
        _error.value = exception
      } finally {
        // Runs on both success and failure, so loading never stays on after a reset attempt.
        _isLoading.value = false
      }
    }
  }

  /**
   * A null isPhone counts as email mode: with isPhone null, isEmailValid true and isPhoneValid
   * false, the result is true.
   */
  private fun isContinueSignInButtonValid(
    isPhoneValid: Boolean,
    isEmailValid: Boolean,
    isPhone: Boolean?
  ): Boolean =
    if (isPhone == true) {
      isPhoneValid
    } else {
      isEmailValid
    }


  /**
   * On success loading is not cleared here; it is only reset on missing input or an exception.
   */
  fun signInUser() {
    _isLoading.value = true
    val emailValue = email.value
    val passwordValue = password.value
    viewModelScope.launch {
      if (emailValue == null || passwordValue == null) {
        _isLoading.value = false
        return@launch
      }
      try {
        val loginResponse = signInUseCase.signInUser(emailValue, passwordValue)
        // Steps run in order, and a throw at any of them skips the rest, so _user is set only
        // after every step succeeds.
        userSelectionManager.updateToNewTokenVersion(loginResponse.user.userId)
        identifyUser(loginResponse.user)
        saveLoginInfo(loginResponse)
        sendAccountLogin()
        _user.value = loginResponse.user
      } catch (exception: Exception) {
        _error.value = exception
        _isLoading.value = false
      }
    }
  }


}
