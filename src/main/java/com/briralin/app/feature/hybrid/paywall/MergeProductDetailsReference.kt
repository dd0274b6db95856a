/*
 * Forwards each product list unchanged to the view model's mergeProductDetails through a
 * suspending invoke operator.
 */
package com.briralin.app.feature.hybrid.paywall

import com.android.billingclient.api.ProductDetails

internal class MergeProductDetailsReference(private val receiver: HybridPaywallViewModel) {

	suspend operator fun invoke(arg: List<ProductDetails>) {
		receiver.mergeProductDetails(arg)
	}
}
