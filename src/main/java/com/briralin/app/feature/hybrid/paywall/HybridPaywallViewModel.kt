/*
 * Drives a subscription paywall. It asks the billing client for product details, merges them into
 * an ordered list and turns them into subscriptions filtered by availability, the applied promo
 * code and the queried product IDs. Three collectors started in init feed the pipeline: product
 * IDs go out as queries, returned details are merged, and purchases update the owned SKUs and the
 * active purchase. The selected subscription defaults to the first listed entry until the user
 * picks one. Buying emits a BillingFlowParams on buyEvent for the screen to launch. Waitlist
 * joining, waitlist count and analytics calls are also handled here.
 */
package com.briralin.app.feature.hybrid.paywall

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.briralin.app.extensions.isAnnualFamilyPlan
import com.briralin.app.extensions.toHybridPlanSelectionTerm
import com.briralin.app.feature.hybrid.GetAvailableSubscriptions
import com.briralin.app.feature.paywall.BillingLifecycleClient
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core.analytics.interactor.HybridAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.FamilyPlanFeatureFlag
import com.briralin.core.experiment.feature_flags.NoMonthlyFreeTrialFeatureFlag
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.matchesSubscription
import com.briralin.domain.usecase.hybrid.GetHybridWaitlistCount
import com.briralin.domain.usecase.hybrid.JoinHybridWaitlist
import com.briralin.domain.usecase.paywall.GetAppliedPromoCodeFlow
import com.briralin.domain.usecase.paywall.PendingPurchaseUpgradeState
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HybridPaywallViewModel(
    internal val billingLifecycleClient: BillingLifecycleClient,
    internal val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val userAccessor: UserAccessor,
    internal val joinHybridWaitlist: JoinHybridWaitlist,
    private val getHybridWaitlistCount: GetHybridWaitlistCount,
    internal val getUser: GetUserUseCase,
    internal val hybridAnalyticsInteractor: HybridAnalyticsInteractor,
    private val storageManager: StorageManager,
    private val getAppliedPromoCodeFlow: GetAppliedPromoCodeFlow,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
    private val getAvailableSubscriptions: GetAvailableSubscriptions,
    private val pendingPurchaseUpgradeState: PendingPurchaseUpgradeState,
) : ArgumentsViewModel<SplashArguments>() {

	companion object {
		/**
		 * Position in a subscription list that is auto-selected when nothing has been selected
		 * yet.
		 */
		const val INDEX_DEFAULT_HYBRID = 0

		/**
		 * A getter, so each access builds a new list rather than sharing one instance.
		 */
		private val PRODUCT_LIST_DEFAULT get() = listOf(
			"com.briralin.hybrid_annual_tier_1",
			"com.briralin.hybrid_monthly_tier_1"
		)

		private val PRODUCT_LIST_DEFAULT_NO_MONTHLY_TRIAL get() = listOf(
			"com.briralin.hybrid_annual_tier_1",
			"com.briralin.hybrid_monthly_notrial"
		)

		/**
		 * Shown as the waitlist count whenever fetching the real count throws.
		 */
		const val WAITLIST_COUNT_DEFAULT = 21000
	}

	//region Selected subscription

	/**
	 * Null until a subscription is selected or a default one is set.
	 */
	private val _selectedSubscription = MutableStateFlow<PaywallSubscription?>(null)
	/**
	 * Read-only view for the UI. Changes go through setSelectedSubscription or
	 * setDefaultSubscriptionIfNecessary.
	 */
	val selectedSubscription: StateFlow<PaywallSubscription?> = _selectedSubscription.asStateFlow()

	//endregion Selected subscription

	/**
	 * Purchase details for individual products, in display order
	 */
	private val _orderedProductDetails = MutableStateFlow<List<ProductDetails>>(emptyList())

	/**
	 * Product IDs of the purchases the user has made
	 */
	private val existingPurchasedSkus = MutableStateFlow<Collection<String>>(emptySet())

	/**
	 * Subscriptions the user has already purchased
	 */
	val existingPurchasedSubscriptions: Flow<List<PaywallSubscription>> =
		existingPurchasedSkus
			.filter { it.isNotEmpty() }
			.combine(flow { emitAll(subscriptionsIncludingUsedDiscounts) }) { skus, subscriptions ->
				subscriptions.filter { subscription ->
					skus.contains(subscription.id)
				}
			}

	/**
	 * Set when the user submits a promo code. The next [_unfilteredSubscriptions]
	 * emission then selects a subscription the promo code applies to.
	 */
	private val isPromoCodeNewlySubmitted = MutableStateFlow(false)

	/**
	 * All [PaywallSubscription]s resolved with their respective [ProductDetails]
	 */
	private val _unfilteredSubscriptions: Flow<List<PaywallSubscription>> = combine(
		_orderedProductDetails,
		existingPurchasedSkus,
	) { productDetails, existingPurchasedSkus ->

		productDetails.resolveProductDetails(
			existingPurchasedSkus = existingPurchasedSkus,
		)
	}.onEach {
		// If we're in the middle of adding a promo code
		if (isPromoCodeNewlySubmitted.compareAndSet(true, false)) {
			// firstOrNull suspends for the first emission of the promo code product IDs. Example:
			// with IDs [b] and subscriptions [a, b, c], subscription b is selected. With no promo
			// code the list is empty and nothing changes. This flow is cold and collected by
			// several downstream flows, so compareAndSet lets only one collection act on each
			// submission.
			val subscription = appliedPromoCodeProductIds.firstOrNull()
				?.let { productIds ->
					it.firstOrNull { subscription ->
						productIds.contains(subscription.id)
					}
				}

			// When no subscription matches the promo code, the current selection stays unchanged.
			if (subscription != null) setSelectedSubscription(subscription = subscription)
		}
	}

	/**
	 * Active purchase, if any. Only updated when [billingLifecycleClient.purchases]
	 * updates.
	 */
	private val activePurchase = MutableStateFlow<Purchase?>(null)

	/**
	 * Subscription matching the user's active purchase, if any
	 */
	val upgradeFromExistingSubscription: Flow<PaywallSubscription?> = combine(
		activePurchase,
		_unfilteredSubscriptions,
	) { activePurchase, unfilteredSubscriptions ->
		val existingPurchaseId = activePurchase?.products?.firstOrNull() ?: return@combine null
		// Matches only the first product of the active purchase. It stays null when that product
		// has not resolved into a subscription yet.
		unfilteredSubscriptions.firstOrNull { subscription ->
			subscription.id == existingPurchaseId
		}
	}

	/**
	 * The current promo code applied by the user
	 */
	val appliedPromoCode: Flow<PromoCode?> = combine(
		getAppliedPromoCodeFlow(),
		upgradeFromExistingSubscription
	) { appliedPromoCode, upgradeFromExistingSubscription ->
		appliedPromoCode?.let { appliedPromoCode(it, upgradeFromExistingSubscription) }
	}

	/**
	 * All user-available products.
	 */
	private val availableSubscriptions: StateFlow<List<PaywallSubscription>> = combine(
		_unfilteredSubscriptions,
		existingPurchasedSkus,
		userAccessor.liveUser.asFlow()
	) { subscriptions, existingPurchaseIds, user ->
		getAvailableSubscriptions(
			subscriptions,
			existingPurchaseIds,
			user?.subscriptionPlatform
		)
	}.stateIn(
		scope = viewModelScope,
		started = SharingStarted.Lazily,
		initialValue = emptyList()
	)

	/**
	 * List of product IDs affected by the applied promo code, if any
	 */
	private val appliedPromoCodeProductIds: Flow<List<String>> = appliedPromoCode
		.map { it?.productIds }
		.map { it.orEmpty() }

	/**
	 * The default products we're querying with the billing client
	 */
	private val _productList = MutableStateFlow(defaultProductList())

	/**
	 * The current products we're querying with the billing client
	 */
	val productList: Flow<List<String>> = _productList.combine(
		appliedPromoCodeProductIds
	) { defaultProducts, promoCodeProducts ->
		(defaultProducts + promoCodeProducts).distinct()
	}

	/**
	 * Available subscriptions with the applied promo code taken into account,
	 * including discounted ones.
	 */
	val subscriptionsIncludingUsedDiscounts: StateFlow<List<PaywallSubscription>> = availableSubscriptions.combine(
		appliedPromoCode,
	) { subscriptions, appliedPromoCode ->
		appliedPromoCode?.let {
			(subscriptions.filter { subscription ->
				!appliedPromoCode.matchesSubscription(subscription)
			} + subscriptions.filter { subscription ->
				appliedPromoCode.matchesSubscription(subscription)
			}).sortedBySubscriptionLengths()
		} ?: subscriptions
	}.onEach(::setDefaultSubscriptionIfNecessary).stateIn(
		scope = viewModelScope,
		started = SharingStarted.Eagerly,
		initialValue = emptyList()
	)

	/**
	 * [PaywallSubscription]s for each tier of membership that are part of
	 * the queried [productList].
	 */
	val subscriptions: StateFlow<List<PaywallSubscription>> = combine(
		availableSubscriptions,
		appliedPromoCode,
		productList,
	) { subscriptions, _, productIds ->
		subscriptions.filter { subscription -> productIds.contains(subscription.id) }
	}.onEach(::setDefaultSubscriptionIfNecessary).stateIn(
		scope = viewModelScope,
		started = SharingStarted.Eagerly,
		initialValue = emptyList()
	)

	/**
	 * Flows declared before this block are initialized first, so they exist when collection starts
	 * here. Collectors started here run for the lifetime of viewModelScope.
	 */
	init {
		// Each new product ID list, which includes the promo code products, triggers a fresh
		// billing query. Results come back through productDetailsList below.
		productList.onEach { productIds ->
			billingLifecycleClient.queryProductsDetails(productIds)
		}.launchIn(viewModelScope)

		// Null values are skipped, so only actual query results are merged.
		billingLifecycleClient.productDetailsList.asFlow()
			.filterNotNull()
			.onEach(::mergeProductDetails)
			.launchIn(viewModelScope)

		// existingPurchasedSkus and activePurchase are only written here, from the billing
		// client's purchase updates.
		billingLifecycleClient.purchases.asFlow()
			.filterNotNull()
			.onEach { purchases ->
				existingPurchasedSkus.value = purchases.flatMap { it.products }.toSet()
				// A purchase that is not yet PURCHASED, such as a pending one, does not count as
				// active.
				activePurchase.value = getActivePurchase(purchases)
			}
			.launchIn(viewModelScope)
	}

	/**
	 * There is no replay or buffer. An event emitted while no one is collecting is lost, and with
	 * a collector, emit suspends until that collector takes it.
	 */
	private val _buyEvent: MutableSharedFlow<BillingFlowParams> = MutableSharedFlow()
	val buyEvent: Flow<BillingFlowParams> = _buyEvent.asSharedFlow()

	/**
	 * The single extra buffer slot lets emit return without waiting for a slow collector, as long
	 * as that slot is free.
	 */
	internal val _joinWaitlistSuccess = MutableSharedFlow<Boolean>(
		extraBufferCapacity = 1
	)
	val joinWaitlistSuccess: SharedFlow<Boolean> = _joinWaitlistSuccess

	private val _waitlistCount = MutableStateFlow<Int?>(null)
	val waitlistCount: StateFlow<Int?> = _waitlistCount.asStateFlow()

	/**
	 * Runs asynchronously. waitlistCount stays null until the call finishes or falls back to
	 * WAITLIST_COUNT_DEFAULT on any Exception.
	 */
	fun getHybridWaitlistCount() {
		viewModelScope.launch {
			_waitlistCount.value =
				try {
					getHybridWaitlistCount.invoke()
				} catch (e: Exception) {
					WAITLIST_COUNT_DEFAULT
				}
		}
	}

	/**
	 * The [PaywallSubscription] most recently sent to the billing flow.
	 */
	private val _newlyPurchasedSubscription = MutableStateFlow<PaywallSubscription?>(null)
	val newlyPurchasedSubscription: StateFlow<PaywallSubscription?> = _newlyPurchasedSubscription.asStateFlow()

	val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

	/**
	 * Indexes into the filtered subscriptions list. An out-of-range index is ignored and the
	 * selection stays as it was.
	 */
	fun setSelectedSubscription(index: Int) {
		val subscription = subscriptions.value.getOrNull(index) ?: return
		setSelectedSubscription(subscription)
	}

	/**
	 * Overwrites any existing selection, including one set by default or by a promo code.
	 */
	fun setSelectedSubscription(subscription: PaywallSubscription) {
		_selectedSubscription.update { subscription }
	}

	/**
	 * Sets a value only while nothing is selected. An empty list leaves it null. Both subscription
	 * streams call this, so the first non-empty emission wins, and later emissions never replace
	 * that choice.
	 */
	internal fun setDefaultSubscriptionIfNecessary(list: List<PaywallSubscription>) {
		_selectedSubscription.update { it ?: list.getOrNull(INDEX_DEFAULT_HYBRID) }
	}

	/**
	 * Example: with both flags enabled the list is annual_tier_1, monthly_notrial and
	 * annual_group_1. With both disabled it is annual_tier_1 and monthly_tier_1.
	 */
	private fun defaultProductList(): List<String> {
		val list = if (NoMonthlyFreeTrialFeatureFlag.isEnabled()) {
			PRODUCT_LIST_DEFAULT_NO_MONTHLY_TRIAL
		} else {
			PRODUCT_LIST_DEFAULT
		}
		return if (FamilyPlanFeatureFlag.isFamilyPlanNewSubscriptionEnabled()) {
			list + "com.briralin.hybrid_annual_group_1"
		} else {
			list
		}
	}

	/**
	 * Takes the first purchase in PURCHASED state. A null or empty list gives null.
	 */
	private fun getActivePurchase(existingPurchases: List<Purchase>?): Purchase? =
		existingPurchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }

	/**
	 * Merges newly queried [ProductDetails] into [_orderedProductDetails], keeping
	 * family plans last and products of the applied promo code first.
	 */
	internal fun mergeProductDetails(productDetails: List<ProductDetails>) {
		// Runs in a coroutine because the promo code IDs are read from a flow. The merge is
		// therefore applied after this call returns.
		viewModelScope.launch {
			val appliedPromoCodeIds = appliedPromoCodeProductIds.first()
			// update reapplies the lambda if another write happens at the same time, so the merge
			// starts from the latest list.
			_orderedProductDetails.update { current ->
				val detailsById = current.associateBy { it.productId }.toMutableMap()
				// Matching productIds are replaced in place, so they keep their position. New IDs
				// are added after the existing ones, in the order they arrived.
				productDetails.forEach { details ->
					detailsById[details.productId] = details
				}
				// The promo code sort runs second, so a promo code family plan ends up at the
				// front, not the back.
				detailsById.values.toMutableList().apply {
					sortFamilyPlayToLast()
					sortAppliedPromoCodeToFirst(appliedPromoCodeIds)
				}
			}
		}
	}

	/**
	 * Moves matching products to the front while keeping their relative order. With no applied IDs
	 * the list is left untouched.
	 */
	private fun MutableList<ProductDetails>.sortAppliedPromoCodeToFirst(appliedPromoCodeIds: List<String>) {
		if (appliedPromoCodeIds.isNotEmpty()) {
			val appliedProducts = filter { appliedPromoCodeIds.contains(it.productId) }
			removeAll(appliedProducts)
			addAll(0, appliedProducts)
		}
	}

	/**
	 * Moves annual family plans to the end, keeping relative order in both groups. Example:
	 * [family, annual, monthly] becomes [annual, monthly, family].
	 */
	private fun MutableList<ProductDetails>.sortFamilyPlayToLast() {
		val familyPlans = filter { it.productId.isAnnualFamilyPlan() }
		removeAll(familyPlans)
		addAll(familyPlans)
	}

	fun isBillingAvailable() = billingLifecycleClient.isBillingAvailable()

	fun joinHybridWaitlist() {
		// Without a signed-in user the call does nothing, and joinWaitlistSuccess does not emit.
		val userId = userAccessor.user?.userId ?: return
		viewModelScope.launch {
			apiRequestErrorHandler.performRequest {
				joinHybridWaitlist.invoke(userId)
				// Emits only after invoke returns normally. A thrown error skips this emit.
				_joinWaitlistSuccess.emit(true)
			}
		}
	}

	fun onButtonTap(title: String) = hybridAnalyticsInteractor.sendButtonTap(
		title,
		"paywall",
	)

	fun onPaywallScreenStartFromOnboarding() {
		sendScreenTransition(
			fromScreen = "onboarding",
			toScreen = "paywall",
		)

		// Set after the transition event is sent, to record that the user has now seen this
		// paywall.
		storageManager.hasUserSeenHybridPaywallScreen = true
	}

	fun onSubmitPromoCode() {
		isPromoCodeNewlySubmitted.value = true
	}

	/**
	 * Sends only an analytics event. No purchase is started. It does nothing when no subscription
	 * is selected.
	 */
	fun onSubscriptionStarted(
		context: Context,
		screen: String,
	) {
		val selectedSubscription = selectedSubscription.value ?: return
		val subscriptionId = selectedSubscription.id

		val planSelectionTerm = selectedSubscription.id.toHybridPlanSelectionTerm(context)

		// The day count is passed on even if it is null. hasTrialPeriod alone decides whether a
		// free trial event or a plain subscription start event is sent.
		selectedSubscription.trialPeriod?.numberOfDays.let {
			when {
				selectedSubscription.hasTrialPeriod() ->
					hybridAnalyticsInteractor.sendFreeTrialStart(
						subscriptionId,
						planSelectionTerm,
						it,
						screen,
					)
				else -> hybridAnalyticsInteractor.sendSubscriptionStart(
					subscriptionId,
					planSelectionTerm,
					screen,
				)
			}
		}
	}

	/**
	 * Always a new purchase: no old token, no replacement mode, and the upgrade flag is false.
	 */
	suspend fun purchaseSubscription() {
		purchaseSubscription(oldPurchaseToken = null, replacementMode = null, isUpgrade = false)
	}

	/**
	 * Uses the purchases value at this moment. If one of them is active, the purchase becomes an
	 * upgrade that replaces it.
	 */
	suspend fun purchaseSubscriptionOrUpgrade() {
		purchaseSubscription(existingPurchases = billingLifecycleClient.purchases.value)
	}

	private suspend fun purchaseSubscription(existingPurchases: List<Purchase>?) {
		val activePurchase = getActivePurchase(existingPurchases)
		val purchaseToken = activePurchase?.purchaseToken
		purchaseSubscription(
			oldPurchaseToken = purchaseToken,
			// Replacement mode used when upgrading an active purchase
			replacementMode = if (activePurchase != null) 2 else null,
			isUpgrade = purchaseToken != null,
		)
	}

	/**
	 * Returns silently when nothing is selected, when the selected ID has no merged product
	 * details, or when no offer matches the selected offerId. In those cases no buy event is
	 * emitted.
	 */
	private suspend fun purchaseSubscription(
		oldPurchaseToken: String?,
		replacementMode: Int?,
		isUpgrade: Boolean,
	) {
		val selectedSubscription = _selectedSubscription.value ?: return
		val productDetails = _orderedProductDetails.value.firstOrNull {
			it.productId == selectedSubscription.id
		} ?: return
		val offerToken = productDetails.subscriptionOfferDetails
			?.firstOrNull { it.offerId == selectedSubscription.offerId }
			?.offerToken ?: return

		val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
			.setProductDetails(productDetails)
			.setOfferToken(offerToken)
			.build()
		val userId = userAccessor.user?.userId
		val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
			.setProductDetailsParamsList(listOf(productDetailsParams))
			.apply {
				// The user ID is attached as the account identifier only when a user is available.
				if (userId != null) setObfuscatedAccountId(userId)
			}
		// Update parameters are added only when both a token and a replacement mode are present.
		// Otherwise the purchase is sent as a new subscription.
		if (oldPurchaseToken != null && replacementMode != null) {
			billingFlowParamsBuilder.setSubscriptionUpdateParams(
				BillingFlowParams.SubscriptionUpdateParams.newBuilder()
					.setOldPurchaseToken(oldPurchaseToken)
					.setSubscriptionReplacementMode(replacementMode)
					.build()
			)
		}
		// Both values are stored before the buy event is emitted, so whatever handles the billing
		// flow already sees them.
		pendingPurchaseUpgradeState.setIsUpgrade(isUpgrade)
		_newlyPurchasedSubscription.update { selectedSubscription }
		_buyEvent.emit(billingFlowParamsBuilder.build())
	}

	/**
	 * Queries IDs directly, without changing productList. The results still go through
	 * mergeProductDetails.
	 */
	fun queryProducts(productIds: List<String>) {
		billingLifecycleClient.queryProductsDetails(productIds)
	}

	fun saveWebArgsAndNavigateAway(
		id: String,
		arguments: WebViewArguments,
		navigationAction: () -> Unit,
	) {
		// Navigation runs only after the arguments are saved, so the next screen can read them.
		viewModelScope.launch {
			profileArgumentsLocalSource.saveArguments(id, arguments)
			navigationAction()
		}
	}

	fun sendScreenTransition(
		fromScreen: String,
		toScreen: String,
	) {
		hybridAnalyticsInteractor.sendScreenTransition(
			fromScreen,
			toScreen,
		)
	}

	/**
	 * context is passed through unchanged and may be null.
	 */
	fun sendScreenView(screenName: String, context: String?) = hybridAnalyticsInteractor.sendScreenView(
		screenName = screenName,
		context = context
	)
}
