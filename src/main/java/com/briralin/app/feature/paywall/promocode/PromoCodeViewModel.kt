/*
 * Checks a user-typed promo code and exposes the outcome through LiveData. The text lives in
 * promoCode, which drives the apply button's enabled state. validatePromoCode picks one of two
 * lookups, sets the loading, error and response streams, and may store the applied code.
 * clearPromoCode reads the last error state, so it only has an effect after a validation has
 * failed.
 */
package com.briralin.app.feature.paywall.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.isActive
import com.briralin.domain.usecase.paywall.GetPromoCode
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.model.paywall.Code
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PromoCodeViewModel(
  private val validatePromoCode: ValidatePromoCode,
  private val getPromoCode: GetPromoCode,
  private val paywallManager: PaywallManager,
  private val storageManager: StorageManager,
) : ViewModel() {
  val promoCode: MutableLiveData<String> = MutableLiveData("")
  /**
   * Recomputed on every text change; "" or "   " gives false, so the button starts disabled.
   */
  val isApplyButtonEnabled: LiveData<Boolean> = promoCode.map {
    isPromoCodeNotBlank(it)
  }

  private val _isLoading = MutableLiveData<Boolean>()
  private val _promoCodeResponse = SingleLiveEvent<PromoCode>()
  private val _isError = SingleLiveEvent<Boolean>()

  private fun isPromoCodeNotBlank(code: String): Boolean = code.isNotBlank()

  fun clearPromoCode() {
    // The text is wiped only after a failed validation, so an accepted code stays visible.
    if (_isError.value == true) promoCode.value = ""
  }

  val promoCodeResponse: LiveData<PromoCode>
    get() = _promoCodeResponse

  val isError: LiveData<Boolean>
    get() = _isError

  val isLoading: LiveData<Boolean>
    get() = _isLoading

  fun validatePromoCode(): Job = viewModelScope.launch {
    // A null text becomes "" before being wrapped.
    val code = Code(promoCode.value.orEmpty())
    _isLoading.value = true

    runCatching {
      var usedValidator = false
      // Eligible users go through getPromoCode; everyone else goes through validatePromoCode.
      val result = if (paywallManager.isPlusUserEligibleForPromo()) {
        getPromoCode.invoke(code)
      } else {
        usedValidator = true
        validatePromoCode.invoke(code)
      }
      // The pair tells the success handler which lookup produced the result.
      usedValidator to result
    }.onSuccess { (usedValidator, promoCode) ->
      if (promoCode == null || !promoCode.isActive()) {
        _isError.value = true
      } else {
        // Only codes found by the validator path are saved to storage.
        if (usedValidator) storageManager.lastB2BPromoCodeApplied = promoCode.code.value
        _promoCodeResponse.value = promoCode
        _isLoading.value = false
        _isError.value = false
      }
    }.onFailure {
      // A thrown exception signals an error and ends loading.
      _isError.value = true
      _isLoading.value = false
    }
  }
}
