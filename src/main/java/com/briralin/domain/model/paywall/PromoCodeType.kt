/*
 * Promo code kinds, parsed from text case-insensitively by from, which throws
 * IllegalArgumentException for any unknown name.
 */
package com.briralin.domain.model.paywall

enum class PromoCodeType {
    PARTNERSHIP,
    CAMPAIGN,
    ;

    companion object {
        fun from(value: String): PromoCodeType {
            return PromoCodeType.entries.find { it.name.equals(value, true) }
                ?: throw IllegalArgumentException("unknown promo code type $value")
        }
    }
}
