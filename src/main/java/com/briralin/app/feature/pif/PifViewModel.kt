/*
 * Drives the PIF paywall. A billing-owning caller feeds `ProductDetails` into
 * `submitProductDetailsList`, which builds the `subscriptions` list and picks a default selection.
 * `setSelectedSubscription` changes that selection. `purchaseSubscription` turns the selection
 * back into `BillingFlowParams` for collectors of `buyEvent`. The raw product details are kept
 * privately because the purchase needs them, not the mapped subscriptions. The remaining methods
 * send analytics or save WebView arguments before navigation.
 */
package com.briralin.app.feature.pif

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.briralin.app.data.mapper.toPaywallSubscription
import com.briralin.app.extensions.currencyCode
import com.briralin.app.extensions.formattedPrice
import com.briralin.app.extensions.recurrenceType
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.util.accessor.UserAccessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the PIF paywall
 */
class PifViewModel(
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val pifAnalyticsInteractor: PifAnalyticsInteractor,
    private val priceHelper: PriceHelper,
    private val userAccessor: UserAccessor,
) : ArgumentsViewModel<SplashArguments>() {

    private val _subscriptions = MutableStateFlow<List<PaywallSubscription>>(emptyList())
    val subscriptions = _subscriptions.asStateFlow()

    private val _selectedSubscription = MutableStateFlow<PaywallSubscription?>(value = null)
    val selectedSubscription = _selectedSubscription.asStateFlow()

    /**
     * Starts as the three fixed tier product ids in the companion object and is never changed
     * here.
     */
    private val _productList = MutableStateFlow(PIF_PRODUCT_LIST)
    val productList = _productList.asStateFlow()

    /**
     * Kept so `purchaseSubscription` can find the `ProductDetails` whose `productId` equals the
     * selected subscription's id; it is replaced on each non-null submit.
     */
    private var productDetailsList: List<ProductDetails> = listOf()

    /**
     * With no replay or buffer, `emit` suspends until every current collector takes the params,
     * and a value emitted while nobody collects is dropped.
     */
    private val _buyEvent = MutableSharedFlow<BillingFlowParams>()
    val buyEvent: Flow<BillingFlowParams> = _buyEvent.asSharedFlow()

    /**
     * Screen close analytics
     */
    fun onScreenClosed(screenName: String) {
        pifAnalyticsInteractor.sendPifScreenClose(screenName)
        // The rejection event always uses the fixed screen name, whatever `screenName` was passed.
        pifAnalyticsInteractor.sendFeatureRejected(screenName = "pif_subscription_a")
    }

    /**
     * Subscription started analytics
     */
    fun onSubscriptionStarted() {
        // Does nothing when no subscription is selected.
        selectedSubscription.value?.let {
            pifAnalyticsInteractor.sendPifSubscriptionStart(
                productId = it.id,
                subscriptionType = it.recurrenceType(),
                currency = it.currencyCode(),
                price = it.formattedPrice(priceHelper)
            )
        }
    }

    /**
     * Emits the billing flow params for the selected subscription
     */
    suspend fun purchaseSubscription() {
        // Each of these three guards returns silently, so nothing is emitted without a selection,
        // an id, or matching product details.
        val product = _selectedSubscription.value ?: return
        val productId = product.id ?: return
        val productDetails = productDetailsList.find { it.productId == productId } ?: return

        // Uses the first offer's token; the `!!` throws if the product has no subscription offers.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(
                    productDetails.subscriptionOfferDetails!!.first().offerToken
                )
                .build()
        )

        val profileId = userAccessor.user?.userId
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .apply {
                // The account id is attached only when a user is known; otherwise the flow is
                // built without it.
                if (profileId != null) {
                    setObfuscatedAccountId(profileId)
                }
            }
            .build()
        _buyEvent.emit(billingFlowParams)
    }

    /**
     * Saves the WebView arguments, then hands the navigation action on
     */
    fun saveWebArgsAndNavigateAway(
        id: String,
        arguments: WebViewArguments,
        navigationAction: () -> Unit,
    ) {
        viewModelScope.launch {
            profileArgumentsLocalSource.saveArguments(id = id, arguments = arguments)
            // Set only after `saveArguments` returns, so the navigation action is published after
            // the arguments are stored.
            _navigateAway.value = navigationAction
        }
    }

    /**
     * Record screen view analytics
     */
    fun sendScreenView(screenName: String) {
        pifAnalyticsInteractor.sendPifScreenView(screenName)
    }

    fun setSelectedSubscription(index: Int) {
        // The index must lie within the current list; an out-of-range index throws instead of
        // clearing the selection.
        val product = _subscriptions.value[index]
        _selectedSubscription.update { product }
    }

    fun submitProductDetailsList(productDetailsList: List<ProductDetails>?) {
        // A null list is ignored and leaves the previous details, subscriptions and selection as
        // they were.
        if (productDetailsList == null) return
        this.productDetailsList = productDetailsList
        _subscriptions.update {
            // Details whose mapping returns null are dropped, so positions here need not match
            // positions in `productDetailsList`.
            productDetailsList.mapNotNull { it.toPaywallSubscription(null) }
        }
        // Defaults to the second subscription: with three mapped tiers the middle one is selected,
        // and with fewer than two the selection becomes null.
        _selectedSubscription.update { subscriptions.value.getOrNull(INDEX_DEFAULT_PIF_RETHINK) }
    }

    companion object {
        const val INDEX_DEFAULT_PIF_RETHINK = 1
        val PIF_PRODUCT_LIST = listOf(
            "com.briralin.pif_monthly_tier_1",
            "com.briralin.pif_monthly_tier_2",
            "com.briralin.pif_monthly_tier_3",
        )
    }
}
