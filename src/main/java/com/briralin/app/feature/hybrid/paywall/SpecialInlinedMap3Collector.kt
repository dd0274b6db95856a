/*
 * Emits each upstream PromoProduct list as its product ids, keeping their order.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PromoProduct
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap3Collector<T>(val downstream: FlowCollector<List<String>>) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(`value`: T) {
    // Only the List type is checked here, so a wrong element type fails later inside map.
    val products = `value` as List<PromoProduct>
    downstream.emit(products.map {
          it.productId
        })
  }
}
