package com.briralin.app.feature.paywall

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.briralin.app.R
import com.briralin.domain.model.paywall.RecurrencePeriod

/**
 * "<price> per <period>"; the quarterly and half-yearly periods are billed as months.
 */
@get:StringRes
val RecurrencePeriod.pricePerRecurrenceLongStringId: Int
    get() = when (this) {
        RecurrencePeriod.P1W -> R.string.info_amount_per_week
        RecurrencePeriod.P1M, RecurrencePeriod.P3M, RecurrencePeriod.P6M -> R.string.info_amount_per_month
        RecurrencePeriod.P1Y -> R.string.info_amount_per_year
    }

/**
 * "<price> for the first <cycles> <periods>"; quantity and first argument are the cycle count.
 */
@get:PluralsRes
val RecurrencePeriod.introPricePerRecurrenceStringId: Int
    get() = when (this) {
        RecurrencePeriod.P1Y -> R.plurals.info_discount_for_years
        RecurrencePeriod.P1W, RecurrencePeriod.P1M, RecurrencePeriod.P3M, RecurrencePeriod.P6M ->
            R.plurals.info_discount_for_months
    }

/**
 * "then <price> per <period>", the regular price once the introductory cycles end.
 */
@get:StringRes
val RecurrencePeriod.introPriceAfterRecurrenceStringId: Int
    get() = when (this) {
        RecurrencePeriod.P1W -> R.string.then_price_per_week
        RecurrencePeriod.P1M, RecurrencePeriod.P3M, RecurrencePeriod.P6M -> R.string.then_price_per_month
        RecurrencePeriod.P1Y -> R.string.then_price_per_year
    }
