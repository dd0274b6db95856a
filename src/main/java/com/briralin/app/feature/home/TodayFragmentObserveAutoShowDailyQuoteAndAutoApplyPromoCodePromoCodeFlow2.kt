/*
 * Emits false to the collector, meaning no promo code applied.
 */
package com.briralin.app.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<in Boolean>.emitDefaultPromoCodeState() =
    emit(value = false)
