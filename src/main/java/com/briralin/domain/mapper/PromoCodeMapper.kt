/*
 * Maps paywall promo-code responses, with their partner and Google products, into domain models,
 * and wraps a Code into the request DTO. toPromoCode fills missing strings, lists and day counts
 * with empty values or 0, and hands nested objects to toPartner and the product toModel.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.paywall.dto.GoogleProductDto
import com.briralin.data.service.paywall.dto.PartnerDto
import com.briralin.data.service.paywall.dto.PromoCodeDto
import com.briralin.data.service.paywall.dto.PromoCodeRequestDto
import com.briralin.domain.model.paywall.Partner
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.PromoCodeType
import com.briralin.domain.model.paywall.PromoProduct
import com.briralin.model.paywall.Code

/**
 * The Code's value is the request's only field.
 */
fun Code.toPromoCodeRequestDto() = PromoCodeRequestDto(value)

/**
 * A null or empty type falls back to CAMPAIGN, and other values go through PromoCodeType.from.
 * sponsorshipPeriodDays is stored as hybridComplimentaryDays, with null becoming 0. A null partner
 * stays null.
 */
fun PromoCodeDto.toPromoCode() =
    PromoCode(
        id = id.orEmpty(),
        type = if (!type.isNullOrEmpty()) PromoCodeType.from(type!!) else PromoCodeType.CAMPAIGN,
        partner = partner?.toPartner(),
        productIds = googleProductIds ?: listOf(),
        products = googleProducts?.map { it.toModel() } ?: listOf(),
        code = Code(code.orEmpty()),
        endDate = endDate,
        plusComplimentaryDays = plusComplimentaryDays ?: 0,
        status = status,
        hybridComplimentaryDays = sponsorshipPeriodDays ?: 0,
        isHybrid = isHybrid,
    )

/**
 * Each missing string becomes "", so a partner that is present always has non-null fields.
 */
fun PartnerDto.toPartner() = com.briralin.domain.model.paywall.Partner(
    name = name.orEmpty(),
    logoKey = logoKey.orEmpty(),
    logoUrl = logoUrl.orEmpty(),
)

/**
 * productId comes from the DTO's productId, not from id.
 */
fun GoogleProductDto.toModel(): PromoProduct = PromoProduct(
    id = id,
    name = name,
    discountPercentage = discountPercentage,
    productId = productId
)
