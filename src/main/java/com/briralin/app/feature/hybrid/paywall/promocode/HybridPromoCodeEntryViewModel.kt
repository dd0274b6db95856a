/*
 * Holds the promo code card's state as state flows: the typed text, a submitting flag, the applied
 * code and an error message. On creation it loads a code that was already applied, and it clears
 * the error whenever the text changes. submitPromoCode validates the typed text. An active result
 * is stored and marked as newly applied, while a thrown failure sets a localized error message.
 */
package com.briralin.app.feature.hybrid.paywall.promocode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.R
import com.briralin.domain.model.paywall.isActive
import com.briralin.domain.usecase.paywall.GetAppliedPromoCodeFlow
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.model.paywall.Code
import com.briralin.util.ResourceProvider
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for the B2B Hybrid paywall promo code card.
 */
class HybridPromoCodeEntryViewModel(
    private val validatePromoCode: ValidatePromoCode,
    private val storageManager: StorageManager,
    private val getAppliedPromoCodeFlow: GetAppliedPromoCodeFlow,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /** The current text the user is typing in the input field. */
    val enteredText = MutableStateFlow<CharSequence?>(null)

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: Flow<Boolean> = _isSubmitting.asStateFlow()

    /** Non-null when a promo code has been applied. */
    private val _appliedCode = MutableStateFlow<HybridPromoCodeAppliedType?>(null)
    val appliedCode: Flow<HybridPromoCodeAppliedType?> = _appliedCode.asStateFlow()

    /** Non-null when the last submit attempt produced an error message to display. */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: Flow<String?> = _errorMessage.asStateFlow()

    init {
        // Every emission of enteredText clears the error, including its initial null value, so an
        // error stays shown only until the user edits the text.
        enteredText.onEach { _errorMessage.value = null }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Only the first emission is read. If that emission is null or the flow completes
            // empty, _appliedCode stays null, and Existing marks a code that was applied before
            // this screen.
            getAppliedPromoCodeFlow()
                .firstOrNull()
                ?.let { existing ->
                    _appliedCode.value = HybridPromoCodeAppliedType.Existing(existing.code.value)
                }
        }
    }

    fun getCurrentAppliedCode(): HybridPromoCodeAppliedType? = _appliedCode.value

    fun submitPromoCode() {
        // Null text returns without touching the flags, but an empty string still goes to
        // validation.
        val text = enteredText.value?.toString() ?: return
        val code = Code(text)

        _isSubmitting.value = true
        _errorMessage.value = null

        viewModelScope.launch {
            // Any exception thrown during validation becomes the error message. A result that is
            // not active sets neither an applied code nor an error.
            runCatching { validatePromoCode(code) }
                .onSuccess { promoCode ->
                    if (promoCode.isActive()) {
                        storageManager.lastB2BPromoCodeApplied = promoCode.code.value
                        // New carries the text as typed, while storage keeps the code value
                        // returned by validation.
                        _appliedCode.value = HybridPromoCodeAppliedType.New(text)
                    }
                }
                .onFailure {
                    _errorMessage.value =
                        resourceProvider.getString(R.string.hybrid_promo_code_invalid_error)
                }
            // This runs after either branch, so the flag is reset whether validation succeeded or
            // threw.
            _isSubmitting.value = false
        }
    }
}
