package com.briralin.app.feature.hybrid.paywall

import com.android.billingclient.api.ProductDetails
import com.briralin.app.data.mapper.toPaywallSubscription
import com.briralin.app.extensions.isHybridPlanAnnualTier1
import com.briralin.app.extensions.isHybridPlanIntroductory
import com.briralin.app.extensions.isHybridPlanMonthly
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.model.arguments.profile.WebViewArguments

/**
 * All [ProductDetails] resolved to [PaywallSubscription]s; the offers allowed for each product depend
 * on the monthly plan among [existingPurchasedSkus].
 */
internal fun List<ProductDetails>.resolveProductDetails(existingPurchasedSkus: Collection<String>): List<PaywallSubscription> {
	var subscriptions: List<PaywallSubscription> = emptyList()

	// The first monthly id, or null if none; the same value goes to every product's mapping.
	val monthlyId = existingPurchasedSkus.firstOrNull { it.isHybridPlanMonthly() }
	subscriptions = mapNotNull { productDetail ->
		productDetail.toPaywallSubscription(monthlyId)
	}
	// Only the first introductory subscription is checked; without one, the list is returned as
	// mapped.
	subscriptions.firstOrNull {
		it.id.isHybridPlanIntroductory()
	}?.let { introSub ->
		if (!introSub.hasIntroductoryPrice()) {
			// the introductory plan has no introductory price, so annual tier 1 plans are dropped
			subscriptions = subscriptions.filter { sub ->
				!sub.id.isHybridPlanAnnualTier1()
			}
		}
	}

	return subscriptions
}

internal fun appliedPromoCode(promoCode: PromoCode, currentSubscription: PaywallSubscription?): PromoCode? {
	return when {
		// A promo code applies only when there is no current subscription.
		currentSubscription == null -> promoCode
		else -> null
	}
}

private suspend fun joinHybridWaitlist(viewModel: HybridPaywallViewModel, email: String) {
	val result = viewModel.joinHybridWaitlist.invoke(email)
	// Success is signalled only when the returned user id equals the submitted email; otherwise
	// nothing is refreshed or emitted.
	if (result.hybridUser.userId == email) {
		viewModel.getUser.invoke()
		viewModel.hybridAnalyticsInteractor.sendWaitlistJoinSuccess("paywall")
		viewModel._joinWaitlistSuccess.tryEmit(true)
	}
}

private suspend fun productList(regionalSubs: List<String>, specialFilter: List<String>): List<String> {
	val baseSubs = regionalSubs.toMutableList()
	// Special ids go first and duplicates are kept: regional [a, b] with special [x] gives [x, a,
	// b].
	baseSubs.addAll(0, specialFilter)
	return baseSubs
}

private suspend fun saveWebArgsAndNavigateAway(viewModel: HybridPaywallViewModel, destination: String, args: WebViewArguments, callback: () -> Unit) {
	// Arguments are saved before the callback is published, so they exist when it is observed.
	viewModel.profileArgumentsLocalSource.saveArguments(destination, args)
	viewModel._navigateAway.value = callback
}

/**
 * Longest billing period first (annual before monthly); a subscription without a period goes last.
 * The sort is stable, so plans of the same length keep their order.
 */
internal fun List<PaywallSubscription>.sortedBySubscriptionLengths(): List<PaywallSubscription> =
	sortedByDescending { it.recurrence?.ordinal ?: -1 }
