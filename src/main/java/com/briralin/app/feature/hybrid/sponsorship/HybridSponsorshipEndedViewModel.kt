/*
 * Loads how many days the user was sponsored as soon as the view model is created, exposing the
 * count through a state flow that starts at 0 and sending a separate one-shot signal if loading
 * throws. The screen can then ask it to validate the promo code from the sponsorship-ending
 * experiment. It also picks the subscription whose id matches the SKU kept in saved state and
 * emits it as a one-off event.
 */
package com.briralin.app.feature.hybrid.sponsorship

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core.experiment.feature_flags.SponsorshipEndingExperiment
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipSummary
import com.briralin.domain.usecase.paywall.NormalizePromoCodeForEnvironment
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.model.paywall.Code
import com.briralin.util.extension.getNonNullableMutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HybridSponsorshipEndedViewModel(
    savedStateHandle: SavedStateHandle,
    private val normalizePromoCodeForEnvironment: NormalizePromoCodeForEnvironment,
    private val validatePromoCode: ValidatePromoCode,
    private val getHybridSponsorshipSummary: GetHybridSponsorshipSummary,
) : ViewModel() {

    /**
     * Backed by saved state under SUBSCRIPTION_SKU_ARG, so setSubscriptions matches against
     * whatever SKU value is current there.
     */
    val subscriptionPlan: MutableStateFlow<String> =
        savedStateHandle.getNonNullableMutableStateFlow(SUBSCRIPTION_SKU_ARG)

    /**
     * No replay, so a subscription emitted while nothing collects is dropped.
     */
    private val _sponsorshipEndedPromoSubscription =
        MutableSharedFlow<PaywallSubscription>()
    val sponsorshipEndedPromoSubscription: Flow<PaywallSubscription> =
        _sponsorshipEndedPromoSubscription.asSharedFlow()

    private val _daysUserWasSponsored = MutableStateFlow<Int>(0)
    val daysUserWasSponsored: Flow<Int> =
        _daysUserWasSponsored

    private val _fetchSponsorshipSummaryError = MutableSharedFlow<Unit>()
    val fetchSponsorshipSummaryError: Flow<Unit> =
        _fetchSponsorshipSummaryError.asSharedFlow()

    init {
        fetchSponsorshipSummary()
    }

    private fun fetchSponsorshipSummary() {

        viewModelScope.launch {

            try {
                val summary = getHybridSponsorshipSummary()

                // A null count leaves the flow at its initial 0.
                summary.sponsorshipDaysCount?.let {
                    _daysUserWasSponsored.value = it
                }
            } catch (e: Throwable) {
                _fetchSponsorshipSummaryError.emit(Unit)
            }
        }
    }

    private fun getPromoCode(): String? {
        // With no experiment code this returns null, and autoApplyPromoCode launches nothing.
        val rawPromo = SponsorshipEndingExperiment.promoCode?.let {
            normalizePromoCodeForEnvironment(it)
        }

        return rawPromo
    }

    fun autoApplyPromoCode() {
        getPromoCode()?.let { promo ->
            viewModelScope.launch {
                // Validation errors are ignored.
                runCatching { validatePromoCode(Code(promo)) }
            }
        }
    }

    fun setSubscriptions(subscriptions: List<PaywallSubscription>) {
        // Only the first matching id is used, and with no match nothing is emitted.
        subscriptions.find { it.id == subscriptionPlan.value }?.let {
            viewModelScope.launch {
                _sponsorshipEndedPromoSubscription.emit(it)
            }
        }
    }

    companion object {
        private const val SUBSCRIPTION_SKU_ARG = "subscriptionSku"
    }
}
