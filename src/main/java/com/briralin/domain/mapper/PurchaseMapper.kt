/*
 * Converts a Google purchase DTO into PurchaseData, preferring introductory pricing, and turns
 * ValidatePurchaseData into its request DTO.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.paywall.dto.PurchaseDataDto
import com.briralin.data.service.paywall.dto.ValidatePurchaseDto
import com.briralin.domain.model.paywall.PurchaseData
import com.briralin.domain.model.paywall.ValidatePurchaseData

/**
 * Currency and micros each fall back on their own. For example, an introductory price with null
 * micros keeps its currency but takes the regular priceAmountMicros.
 */
fun PurchaseDataDto.toPurchaseData() = PurchaseData(
    productId,
    orderId,
    introductoryPriceInfo?.priceCurrencyCode ?: priceCurrencyCode,
    introductoryPriceInfo?.priceAmountMicros ?: priceAmountMicros,
    purchaseToken
)

/**
 * The arguments are positional, so their order must match the DTO constructor.
 */
fun ValidatePurchaseData.toValidatePurchaseDto() = ValidatePurchaseDto(
    packageName,
    productId,
    purchaseToken,
    subscription,
    promoCode,
    isUpgrade
)
