/*
 * Emits the product list of each upstream PromoCode value.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.PromoProduct
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2Collector<T>(val downstream: FlowCollector<List<PromoProduct>>) : FlowCollector<T> {
  override suspend fun emit(`value`: T) {
    // A null value passes this cast and yields an empty list, while a non-null value that is not a
    // PromoCode throws ClassCastException.
    val promoCode = `value` as PromoCode?
    downstream.emit((promoCode?.products ?: emptyList()))
  }
}
