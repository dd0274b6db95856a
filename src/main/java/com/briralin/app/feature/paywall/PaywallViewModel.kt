/*
 * Drives a subscription paywall screen. It turns billing product details into sorted, priced
 * PaywallSubscription entries exposed as LiveData, and it tracks the selected plan and an optional
 * promo code. It also builds BillingFlowParams for a purchase and validates completed purchases
 * afterwards. refresh runs at construction, and again when a promo code is set with shouldRefresh,
 * to recompute the trial-day count, the expired-trial flag and the subscription list type.
 * submitProductDetailsList must run before buySubscription, because buying looks up the stored
 * product details. The PIF and hybrid selection fields are set by the caller and read only when
 * validation finishes, to pick which analytics events to send.
 */
package com.briralin.app.feature.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.briralin.app.data.mapper.toPaywallSubscription
import com.briralin.app.data.mapper.toValidatePurchaseData
import com.briralin.app.extensions.currencyCode
import com.briralin.app.extensions.formattedPrice
import com.briralin.app.extensions.getBasePricingPhase
import com.briralin.app.extensions.getRecurrenceType
import com.briralin.app.extensions.isHybrid
import com.briralin.app.extensions.isPif
import com.briralin.app.extensions.recurrenceType
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core.analytics.facebook.FacebookAnalyticsService
import com.briralin.core.analytics.interactor.HybridAnalyticsInteractor
import com.briralin.core.analytics.interactor.PaywallAnalyticsInteractor
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.model.paywall.Partner
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.matchesSubscription
import com.briralin.domain.model.paywall.PurchaseData
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.domain.model.paywall.SubscriptionListType
import com.briralin.domain.model.paywall.TrialPeriod
import com.briralin.domain.usecase.paywall.GetPromoCode
import com.briralin.domain.usecase.paywall.PendingPurchaseUpgradeState
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.domain.usecase.paywall.ValidatePurchase
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.paywall.Code
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.PlusComplementaryDuration
import com.briralin.util.SingleLiveEvent
import com.briralin.util.getPlusComplimentaryPeriodWithStringId
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService

import java.math.BigDecimal

import kotlinx.coroutines.launch

/**
 * Extends ArgumentsViewModel with SplashArguments; the _arguments and _navigateAway values written
 * below are inherited from that base.
 */
class PaywallViewModel(
    private val paywallManager: PaywallManager,
    private val dateTimeService: DateTimeService,
    private val internalStorageManager: StorageManager,
    private val userSelectionManager: UserSelectionManager,
    private val validatePurchase: ValidatePurchase,
    private val getUserUseCase: GetUserUseCase,
    private val validatePromoCodeUseCase: ValidatePromoCode,
    private val getPromoCodeUseCase: GetPromoCode,
    private val priceHelper: PriceHelper,
    private val paywallAnalyticsInteractor: PaywallAnalyticsInteractor,
    private val pifAnalyticsInteractor: PifAnalyticsInteractor,
    private val hybridAnalyticsInteractor: HybridAnalyticsInteractor,
    private val facebookAnalyticsService: FacebookAnalyticsService,
    private val locationHelper: LocationHelper,
    internal val splashArgumentsLocalSource: SplashArgumentsLocalSource,
    internal val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val billingLifecycleClient: BillingLifecycleClient,
    private val pendingPurchaseUpgradeState: PendingPurchaseUpgradeState
) : ArgumentsViewModel<SplashArguments>() {

    companion object {
        /**
         * Shown until paywallManager reports a count; refresh and refreshSubscriptionDays only
         * overwrite it with non-null values.
         */
        private const val DEFAULT_NUMBER_OF_TRIAL_DAYS = 7
        /**
         * areTabsVisible compares the list size against this value.
         */
        const val SINGLE_SUBSCRIPTION_COUNT = 1
    }

    private val _subscriptions = MutableLiveData<List<PaywallSubscription>>()
    private val _selectedSubscription = MutableLiveData<PaywallSubscription>()
    /**
     * Emits once per successful buySubscription call; it is never set when no product matches the
     * selection.
     */
    private val _buyEvent = SingleLiveEvent<BillingFlowParams?>()
    private val _acknowledgePurchaseEvent = SingleLiveEvent<List<PurchaseData>>()
    private val _numberOfSubscriptionDays = MutableLiveData(
        DEFAULT_NUMBER_OF_TRIAL_DAYS
    )
    private val _hasSuccessfullySubscribed = SingleLiveEvent<Boolean>()
    /**
     * refresh writes this only when the computed type differs from the current value, so an equal
     * type is not re-emitted.
     */
    private val _subscriptionListType = SingleLiveEvent<SubscriptionListType?>()
    private val _shouldShowYourTrialExpired = MutableLiveData<Boolean>()
    private val _promoCode = MutableLiveData<PromoCode?>()
    private val _partner = MutableLiveData<Partner?>()
    private val _promoCodeSuccess = SingleLiveEvent<Boolean>()
    private val _error = SingleLiveEvent<Exception>()

    /**
     * Holds the filtered list from submitProductDetailsList and is empty until that call;
     * buySubscription and addDiscountedPrices search it by productId.
     */
    private var productDetailsList: List<ProductDetails> = listOf()

    /**
     * Read only after purchase validation to send PIF analytics; while it is null, no PIF success
     * or failure event is sent.
     */
    var selectedPifSubscription: PaywallSubscription? = null

    // Hybrid plan context
    var selectedHybridSubscription: PaywallSubscription? = null
    /**
     * Reported as redeemed after a hybrid purchase succeeds, but only if it matches the selected
     * hybrid subscription.
     */
    var appliedHybridPromoCode: PromoCode? = null
    /**
     * Passed to the hybrid analytics events; when it is null, an empty string is sent instead.
     */
    var hybridScreenContext: String? = null

    val subscriptions: LiveData<List<PaywallSubscription>>
        get() = _subscriptions
    val promoCode: LiveData<PromoCode?>
        get() = _promoCode
    val selectedSubscription: LiveData<PaywallSubscription>
        get() = _selectedSubscription
    val subscriptionListType: LiveData<SubscriptionListType?>
        get() = _subscriptionListType
    val buyEvent: LiveData<BillingFlowParams?>
        get() = _buyEvent
    val acknowledgePurchaseEvent: LiveData<List<PurchaseData>>
        get() = _acknowledgePurchaseEvent
    val numberOfSubscriptionDays: LiveData<Int>
        get() = _numberOfSubscriptionDays
    val hasSuccessfullySubscribed: LiveData<Boolean>
        get() = _hasSuccessfullySubscribed
    val partner: LiveData<Partner?>
        get() = _partner
    val error: LiveData<Exception>
        get() = _error
    /**
     * Tabs hide only when exactly one subscription is present; for example, 1 entry gives false,
     * while 0 or 2 entries give true.
     */
    val areTabsVisible: LiveData<Boolean> = subscriptions.map { subscriptions ->
        subscriptions.size != SINGLE_SUBSCRIPTION_COUNT
    }
    val promoCodeSuccess: LiveData<Boolean>
        get() = _promoCodeSuccess
    val shouldShowYourTrialExpired: LiveData<Boolean>
        get() = _shouldShowYourTrialExpired

    val plusComplementaryPeriod: PlusComplementaryDuration
        get() {
            // A hybrid promo supplies hybridComplimentaryDays and any other promo supplies
            // plusComplimentaryDays; with no promo the count is 0.
            val sourceProvidedComplimentaryDays = if (promoCode.value?.isHybrid == true) {
                promoCode.value?.hybridComplimentaryDays ?: 0
            } else {
                promoCode.value?.plusComplimentaryDays ?: 0
            }
            return getPlusComplimentaryPeriodWithStringId(sourceProvidedComplimentaryDays)
        }

    init {
        // No promo code is set at this point, so the first list type computed is Trial.
        refresh()
    }

    fun closeOffer() {
        // The saved last-known subscription type is cleared only when the free subscription has
        // expired; otherwise closing the offer changes nothing.
        if (paywallManager.isFreeSubscriptionExpired()) {
            internalStorageManager.saveUserLastKnownSubscriptionType(null)
        }
    }

    fun getArguments(id: String) {
        viewModelScope.launch {
            // Only the two known ids load arguments; any other id publishes null to _arguments.
            val result = when (id) {
                "Id_Partnership_Try_Again_Arguments" ->
                    splashArgumentsLocalSource.getPartnershipTryAgainArguments(
                        id
                    )

                "Id_Paywall_Offer_Arguments" ->
                    splashArgumentsLocalSource.getPaywallOfferArguments(
                        id
                    )

                else -> null
            }

            _arguments.value = result
        }
    }

    fun saveWebArgumentsAndNavigateAway(
        id: String,
        arguments: WebViewArguments,
        navigationAction: () -> Unit
    ) {
        viewModelScope.launch {
            // Saving finishes before the navigation action is published, so the next screen can
            // read the stored WebViewArguments.
            profileArgumentsLocalSource.saveArguments(
                id,
                arguments
            )
            _navigateAway.value = navigationAction
        }
    }

    fun selectMonthlySubscription() {
        // Picks the first entry whose recurrence is non-null and not annual; entries without a
        // recurrence are skipped, and if nothing matches the selection stays unchanged.
        subscriptions.value?.firstOrNull { subscription ->
            subscription.recurrence?.let { !RecurrencePeriod.isAnnual(it) } == true
        }?.let { selectSubscription(it) }
    }

    fun selectAnnualSubscription() {
        // Mirror of selectMonthlySubscription for annual recurrences, with the same handling of
        // null recurrence and of no match.
        subscriptions.value?.firstOrNull { subscription ->
            subscription.recurrence?.let { RecurrencePeriod.isAnnual(it) } == true
        }?.let { selectSubscription(it) }
    }

    fun selectSubscription(selectedSubscription: PaywallSubscription) {
        _selectedSubscription.value = selectedSubscription
    }

    /**
     * The partner always follows the promo code, so passing null clears both. getPromoCode and
     * validatePromoCode call this without a refresh.
     */
    fun setPromoCode(promoCode: PromoCode?, shouldRefresh: Boolean = false) {
        _promoCode.value = promoCode
        _partner.value = promoCode?.partner
        if (shouldRefresh)
            refresh()
    }

    private fun getSubscriptionListType(productIds: List<String>): SubscriptionListType {
        // For example, a filtered list containing one monthly id gives Custom of that list, and an
        // empty list gives Trial.
        return if (productIds.isNotEmpty()) SubscriptionListType.Custom(
            productIds
        ) else {
            SubscriptionListType.Trial
        }
    }

    fun setHybridSubscription(
        subscription: PaywallSubscription,
        screenContext: String,
        appliedPromoCode: PromoCode?
    ) {
        selectedHybridSubscription = subscription
        hybridScreenContext = screenContext
        appliedHybridPromoCode = appliedPromoCode
    }

    fun getCurrentSelectedSubscription(): PaywallSubscription? {
        return selectedSubscription.value
    }

    /**
     * The callback runs only if getUserUseCase returns normally; if it throws, both the user
     * refresh and the callback are skipped without notice.
     */
    fun getUser(callback: (() -> Unit)? = null) = viewModelScope.launch {
        try {
            getUserUseCase()
            callback?.invoke()
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    fun getTrialEndDate(trialPeriod: TrialPeriod): String {
        // For example, a 7-day trial formats now plus 7 days with the locale's best pattern for
        // month and day.
        val userFormat = dateTimeService.getBestDateTimePattern("MMMM dd")
        val trialEndDate = dateTimeService.now().plusDays(trialPeriod.numberOfDays.toLong())
        return dateTimeService.getDateFormatted(trialEndDate, userFormat)
    }

    fun refresh() {
        val numberOfDays = paywallManager.getNumberOfSubscriptionDays()
        val promoCode = promoCode.value

        // A basic-role user cannot keep a success state, so the flag is reset; the early return
        // below then no longer skips recomputing the list type.
        if (isBasicUser() && _hasSuccessfullySubscribed.value == true)
            _hasSuccessfullySubscribed.value = false

        if (numberOfDays != null) {
            _numberOfSubscriptionDays.value = numberOfDays
        }
        // When a promo code is applied, the expired-trial message is always suppressed, whatever
        // paywallManager reports.
        _shouldShowYourTrialExpired.value =
            if (promoCode != null) false else paywallManager.isFreeSubscriptionExpired()

        // After a successful subscription the list type is frozen and the promo code no longer
        // changes it.
        if (_hasSuccessfullySubscribed.value == true) return

        // Only promo product ids found in MONTHLY_SUBSCRIPTIONS count; a promo with none of them,
        // or with no ids at all, falls back to Trial.
        val productIds = promoCode?.productIds
            ?.filter {
                it in BillingLifecycleClient.MONTHLY_SUBSCRIPTIONS
            }
            ?: listOf()
        val newSubscriptionListType = getSubscriptionListType(productIds)
        val shouldSetListTypeValue = _subscriptionListType.value != newSubscriptionListType
        if (shouldSetListTypeValue)
            _subscriptionListType.value = newSubscriptionListType
    }

    fun buySubscription() {
        // Nothing happens when nothing is selected or when the selected id is missing from
        // productDetailsList.
        getCurrentSelectedSubscription()?.id?.let { id ->
            val productDetail =
                productDetailsList.firstOrNull { it -> it.productId == id }
                    ?: return

            // Uses the offer token of the first subscription offer listed for the product.
            val offerToken = productDetail.subscriptionOfferDetails!!.first().offerToken
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetail)
                    .setOfferToken(offerToken)
                    .build()
            )
            val user = internalStorageManager.getUser()
            user?.userId?.let { userId ->
                _buyEvent.value = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(userId)
                    .build()
            } ?: run {
                _buyEvent.value = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            }

            // The analytics events are sent after the buy event is posted and use the recurrence
            // of the current selection.
            val subscriptionType = getRecurrenceType(selectedSubscription.value?.recurrence)
            paywallAnalyticsInteractor.sendUserSubscribeStarted(
                productDetail.productId,
                subscriptionType
            )
            paywallAnalyticsInteractor.sendUserFreeTrialStart(subscriptionType)
        }
    }

    fun refreshSubscriptionDays() {
        val numberOfDays = paywallManager.getNumberOfSubscriptionDays()
        if (numberOfDays != null) {
            _numberOfSubscriptionDays.value = numberOfDays
        }
    }

    fun getUserRole(): UserRoleUIState {
        return paywallManager.getUserRoleState()
    }

    fun isBasicUser(): Boolean {
        return paywallManager.isBasicUserRole()
    }

    fun isPlusUserEligibleForPromo(): Boolean {
        return paywallManager.isPlusUserEligibleForPromo()
    }

    fun submitProductDetailsList(productDetailsList: List<ProductDetails>?) {
        // A null list is ignored, so the previous subscriptions and selection are kept.
        if (productDetailsList == null) return
        // When the discounted monthly product is offered, only one monthly variant is kept: the
        // discounted one for country "BR" and the regular one everywhere else. For example,
        // [monthly, discounted, annual] becomes [discounted, annual] in "BR" and [monthly, annual]
        // elsewhere.
        val hasDiscountedProduct =
            productDetailsList.any { it.productId == "com.briralin.plus.monthly_discounted" }
        this.productDetailsList = if (hasDiscountedProduct) {
            productDetailsList.filter {
                if (locationHelper.getCountry() == "BR") {
                    it.productId != "com.briralin.plus.monthly"
                } else {
                    it.productId != "com.briralin.plus.monthly_discounted"
                }
            }
        } else {
            productDetailsList
        }

        // The highest base price is taken across all remaining products, and a product without a
        // base phase counts as 0 micros; that product becomes the default selection below.
        val highestMonthlyPriceId: String? = this.productDetailsList.maxByOrNull {
            it.getBasePricingPhase(null)?.priceAmountMicros ?: 0L
        }?.productId
        // Products that toPaywallSubscription maps to null are dropped from the list.
        _subscriptions.value = this.productDetailsList
            .asSequence()
            .mapNotNull { productDetails ->
                productDetails.toPaywallSubscription(null)
            }
            .also {
                if (hasDiscountedProduct) {
                    addDiscountedPrices(it)
                }
            }
            .map { subscription ->
                if (subscription.id == highestMonthlyPriceId) {
                    // This runs while the lazy sequence is consumed by toList, so the selection is
                    // set before _subscriptions is assigned.
                    _selectedSubscription.value = subscription
                }
                // When an introductory price exists, the per-month figure is based on it instead
                // of the regular price; without a recurrence the monthly price is empty.
                val hasIntroductoryPrice = subscription.introductoryPrice.isNotBlank()
                val monthlyPrice = if (subscription.recurrence != null) {
                    priceHelper.formatMonthlyPrice(
                        subscription.recurrence!!,
                        if (hasIntroductoryPrice) subscription.introductoryPriceAmount else subscription.priceAmount,
                        subscription.priceCurrencyCode
                    )
                } else {
                    ""
                }
                // With a discounted product, the discount compares the price to
                // priceAmountWithoutDiscount and is null if that is absent. Otherwise an
                // introductory price with a period is compared to the regular price. In every
                // other case the discount is null.
                val discount = if (hasDiscountedProduct) {
                    subscription.priceAmountWithoutDiscount?.let { priceAmountWithoutDiscount ->
                        priceHelper.calculateDiscount(subscription.priceAmount, priceAmountWithoutDiscount)
                    }
                } else if (hasIntroductoryPrice && subscription.introductoryPricePeriod != null) {
                    priceHelper.calculateDiscount(
                        subscription.introductoryPriceAmount,
                        subscription.priceAmount
                    )
                } else {
                    null
                }
                // Entries are finally ordered by priceAmount, lowest first, no matter which one
                // was selected.
                subscription.copy(monthlyPrice = monthlyPrice, discount = discount)
            }
            .sortedBy { it.priceAmount }
            .toList()
    }

    // Sets the regular monthly base price as the price without discount of the discounted monthly product
    private fun addDiscountedPrices(
        subscriptions: Sequence<PaywallSubscription>
    ): Sequence<PaywallSubscription> {
        // Returns a new lazy sequence in which every other entry passes through unchanged; the
        // price stays null when the regular monthly product is absent from productDetailsList.
        return subscriptions.map { subscription ->
            if (subscription.id == "com.briralin.plus.monthly_discounted") {
                val monthlyPriceAmount = productDetailsList
                    .firstOrNull { it.productId == "com.briralin.plus.monthly" }
                    ?.getBasePricingPhase(null)
                    ?.priceAmountMicros
                subscription.copy(priceAmountWithoutDiscount = monthlyPriceAmount)
            } else {
                subscription
            }
        }
    }

    fun getPromoCode(code: Code) {
        viewModelScope.launch {
            // On success the promo is applied without a refresh and the success event fires; a
            // NoInternetAccessException is swallowed, and a throwable that is not an Exception
            // posts null.
            runCatching {
                getPromoCodeUseCase(code)
            }.onSuccess {
                setPromoCode(it)
                _promoCodeSuccess.value = true
            }.onFailure { exception ->
                if (exception !is NoInternetAccessException) {
                    _error.value = exception as? Exception
                }
            }
        }
    }

    fun validatePromoCode(code: Code) {
        viewModelScope.launch {
            runCatching {
                validatePromoCodeUseCase(code)
            }.onSuccess {
                // The code value is stored before the promo is applied; the failure handling
                // matches getPromoCode.
                internalStorageManager.lastB2BPromoCodeApplied = it.code.value
                setPromoCode(it)
                _promoCodeSuccess.value = true
            }.onFailure {
                if (it !is NoInternetAccessException)
                    _error.value = it as? Exception
            }
        }
    }

    fun validatePurchases(purchases: List<Purchase>) = viewModelScope.launch {
        // Returns early for logged-out users and for an empty purchase list.
        if (!internalStorageManager.isUserLoggedIn() || purchases.isEmpty()) return@launch
        // Once logged in, a missing user id throws here and ends the coroutine.
        val userId = requireNotNull(internalStorageManager.getUser()?.userId)
        // The order ids are read before validation so that the later comparison finds purchases
        // not seen in earlier runs.
        val existingOrderIds = userSelectionManager.getPurchaseOrderIds(userId)
        // Only purchased, not-yet-acknowledged purchases are validated; pending or already
        // acknowledged ones are ignored.
        val purchasesToValidate =
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }

        if (purchasesToValidate.isEmpty()) return@launch

        // The upgrade flag is consumed once, before validation, and stays cleared even if
        // validation fails.
        val isUpgrade = pendingPurchaseUpgradeState.getAndClearIsUpgrade()

        // Purchases are validated one at a time; if any call throws, the whole batch goes to
        // onFailure and earlier results are discarded.
        runCatching {
            purchasesToValidate.map {
                validatePurchase(
                    it.toValidatePurchaseData(
                        _promoCode.value?.id,
                        isUpgrade
                    )
                )
            }
        }.onSuccess { purchaseDataList ->
            getUser {
                // Stores the order ids from this validated batch for the user.
                userSelectionManager.setPurchaseOrderIds(
                    userId,
                    purchaseDataList
                        .map { it.orderId }
                        .toSet()
                )
                // For example, with stored ids {A} and a validated batch [A, B], only B gets
                // analytics events and is acknowledged.
                val newPurchases =
                    purchaseDataList.filter { it.orderId !in existingOrderIds }

                newPurchases.forEach {
                    sendUserSubscribedEvent(it)
                }

                // The success flag is set even when every purchase was already known, and the
                // acknowledge event may then carry an empty list.
                _hasSuccessfullySubscribed.value = true
                _acknowledgePurchaseEvent.value = newPurchases
            }
        }.onFailure {

            // PIF ON FAILURE
            selectedPifSubscription?.let { sub ->
                pifAnalyticsInteractor.sendPifSubscriptionFailed(
                    sub.id,
                    sub.recurrenceType(),
                    sub.currencyCode(),
                    sub.formattedPrice(priceHelper)
                )
            }

            // HYBRID ON FAILURE
            selectedHybridSubscription?.let { sub ->
                val screen = hybridScreenContext ?: ""
                // A subscription with a trial reports a failed free trial; any other reports a
                // failed subscription.
                if (sub.hasTrialPeriod()) {
                    hybridAnalyticsInteractor.sendFreeTrialFailed(
                        sub.id,
                        sub.recurrenceType(),
                        screen
                    )
                } else {
                    hybridAnalyticsInteractor.sendSubscriptionFailed(
                        sub.id,
                        sub.recurrenceType(),
                        screen
                    )
                }
            }
        }
    }

    /**
     * Called once for each newly seen purchase. The PIF and hybrid checks are independent, so one
     * purchase could send both sets of events.
     */
    private fun sendUserSubscribedEvent(purchaseData: PurchaseData) {
        // PIF ON SUCCESS
        if (purchaseData.isPif()) {
            selectedPifSubscription?.let { sub ->
                pifAnalyticsInteractor.sendPifSubscriptionSuccess(
                    sub.id,
                    sub.recurrenceType(),
                    sub.currencyCode(),
                    sub.formattedPrice(priceHelper)
                )
            }
        }

        // HYBRID ON SUCCESS
        if (purchaseData.isHybrid()) {
            selectedHybridSubscription?.let { sub ->
                val screen = hybridScreenContext ?: ""
                // Trial subscriptions log a trial start with the day count; all others log a
                // purchase with a decimal price.
                if (sub.hasTrialPeriod()) {
                    hybridAnalyticsInteractor.sendFreeTrialSuccess(
                        sub.id,
                        sub.recurrenceType(),
                        sub.trialPeriod?.numberOfDays,
                        screen
                    )

                    facebookAnalyticsService.logStartTrial(
                        sub.id,
                        sub.recurrenceType(),
                        sub.trialPeriod?.numberOfDays?.toString(),
                        sub.priceCurrencyCode
                    )
                } else {
                    // priceAmount is in micros; for example, 9_990_000 divided by 1_000_000 gives
                    // 9.99 for the purchase log.
                    val priceToLog = BigDecimal(sub.priceAmount)
                        .divide(BigDecimal(1_000_000))
                    hybridAnalyticsInteractor.sendSubscriptionSuccess(
                        sub.id,
                        sub.recurrenceType(),
                        screen
                    )

                    facebookAnalyticsService.logPurchase(
                        priceToLog,
                        sub.priceCurrencyCode,
                        sub.id,
                        sub.recurrenceType()
                    )
                }

                // Report promo code redemption if it was for this hybrid purchase
                appliedHybridPromoCode?.let { promoCode ->
                    if (promoCode.matchesSubscription(sub)) {
                        // Reported only when the applied promo matches this hybrid subscription; a
                        // non-hybrid purchase never reaches this call.
                        billingLifecycleClient.reportPromoCodeRedeemed(promoCode.code.value)
                    }
                }
            }
        }
    }
}
