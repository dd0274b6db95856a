package com.briralin.domain.model.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model representing information about a subscription option.
 *
 * @param id The unique identifier for this subscription.
 * @param title The title of this subscription.
 * @param trialPeriod Duration of trial period. If not exists, it does not have a trial period.
 * @param price The price of this subscription to be shown in the pricing card. Example: $0.00/week
 * @param priceAmount price value in 6 decimal places so value doesn't
 * get cut off when the price is less than 1 unit. Example: $0.03 would be 30000.
 * @param priceAmountWithoutDiscount same as param@priceAmount, except this is the price without the discount, i.e. most likely not the same as the price is user is paying now.
 * @param introductoryPrice The initial price of this subscription to be shown. Example: $0.00.
 * @param introductoryPricePeriod The duration unit of the period definition for introductory price.
 * @param introductoryPriceAmount The initial price value in 6 decimal places so value doesn't
 * get cut off when the price is less than 1 unit. Example: $0.03 would be 30000.
 * @param introductoryPriceCycles The number of cycles trial price is applicable for.
 * @param priceCurrencyCode ISO 4217 currency code for price and original price.
 * @param monthlyPrice The monthly equivalent of the price in value and currency.
 * @param discount The amount of percentage without the % sign. E.g. If the sale is 50% off, this is 50. If no discount, this is null.
 * @param recurrence unit of time that price is for. The price should be for this length of time.
 */
@Parcelize
data class PaywallSubscription(
    val id: String,
    val title: String,
    val trialPeriod: TrialPeriod?,

    val price: String,
    val priceAmount: Long,
    val priceAmountWithoutDiscount: Long? = null,

    val introductoryPrice: String,
    val introductoryPriceAmount: Long,
    val introductoryPricePeriod: RecurrencePeriod?,
    val introductoryPriceCycles: Int,

    val priceCurrencyCode: String,

    val monthlyPrice: String = "",

    val discount: Long? = null,
    val recurrence: RecurrencePeriod?,
    val offerId: String? = null,
) : Parcelable {
    /**
     * Only the presence of trialPeriod is checked, not its length, so any non-null value counts as
     * a trial.
     */
    fun hasTrialPeriod(): Boolean = trialPeriod != null

    /**
     * This checks the display string, not the amount. An introductoryPrice of "$0.00" with
     * introductoryPriceAmount 0 still returns true, and a blank string returns false whatever the
     * amount.
     */
    fun hasIntroductoryPrice(): Boolean = introductoryPrice.isNotBlank()

    /**
     * This uses the amount instead, so a free intro price (amount 0) is excluded. $0.03 is stored
     * as 30000 and passes.
     */
    fun hasIntroductoryPriceWithNoTrialPeriod(): Boolean =
        !hasTrialPeriod() && introductoryPriceAmount > 0
}
