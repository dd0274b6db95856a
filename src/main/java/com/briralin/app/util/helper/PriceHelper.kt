/*
 * Formats store prices and computes price figures, without keeping any state.
 * formatLikeGooglePrice copies the currency symbol position and the separator style of a reference
 * price string onto a new amount. formatNumberWithSeparators does the rounding and digit grouping
 * for it. Separately, amounts in micro units are turned into whole units, a monthly price is
 * derived for six-month and yearly periods, and a percentage discount is computed.
 */
package com.briralin.app.util.helper

import androidx.annotation.VisibleForTesting
import com.briralin.domain.model.paywall.RecurrencePeriod
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

class PriceHelper {

    /**
     * The symbol is whatever comes before the first digit or after the last digit. For example,
     * with "$4.99" and 12.5 the result is "$12.50", and with "4,99 €" it is "12,50 €". A reference
     * with no digits gives a plain '.'-decimal number with no symbol.
     */
    fun formatLikeGooglePrice(
        amount: Double,
        referencePrice: String
    ): String {
        val firstDigit = referencePrice.indexOfFirst { it.isDigit() }
        val lastDigit = referencePrice.indexOfLast { it.isDigit() }
        if (firstDigit == -1 || lastDigit == -1) {
            return formatNumberWithSeparators(amount, '.', ',')
        }
        val hasPrefix = firstDigit > 0
        val hasSuffix = lastDigit < (referencePrice.length - 1)

        // When text appears on both sides of the digits, only the prefix is kept and the suffix is
        // dropped.
        val currencyString = when {
            hasPrefix -> referencePrice.substring(0, firstDigit).trim() // e.g. "$"
            hasSuffix -> referencePrice.substring(lastDigit + 1).trim() // e.g. "€"
            else -> ""
        }

        val commaIndex = referencePrice.indexOf(',')
        val dotIndex = referencePrice.indexOf('.')
        // First occurrences are compared. A comma after the dot means a comma decimal, unless
        // there is no dot and three digits follow the last comma, as in "¥1,234".
        // "$1,234.56" gives '.', "1.234,56" gives ','. With neither present, both are -1 and '.'
        // is used.
        val commaIsGrouping = dotIndex == -1 && lastDigit - referencePrice.lastIndexOf(',') == 3
        val decimalSeparator = if (commaIndex > dotIndex && !commaIsGrouping) ',' else '.'
        val groupSeparator = if (decimalSeparator == ',') '.' else ','
        val numericString = formatNumberWithSeparators(
            amount = amount,
            decimalSeparator = decimalSeparator,
            groupingSeparator = groupSeparator
        )

        return when {
            currencyString.isEmpty() -> numericString
            hasPrefix -> "$currencyString$numericString"
            else -> "$numericString $currencyString"
        }
    }

    /**
     * Rounding to two places with Locale.US guarantees a '.' to split on. Reversing the digits
     * lets chunked(3) group from the right: "1234567" becomes "7654321", then "765,432,1", then
     * "1,234,567".
     */
    @VisibleForTesting
    fun formatNumberWithSeparators(
        amount: Double,
        decimalSeparator: Char,
        groupingSeparator: Char
    ): String {
        // The sign is taken off first so the '-' is never counted in a digit group.
        val isNegative = amount < 0
        val absAmount = if (isNegative) -amount else amount

        val parts = String.format(Locale.US, "%.2f", absAmount).split('.')
        val integerPart = parts[0]
        val fractionalPart = parts.getOrNull(1) ?: "00"

        val integerPartWithGrouping = integerPart
            .reversed()
            .chunked(3)
            .joinToString(groupingSeparator.toString())
            .reversed()

        return ("${if (isNegative) "-" else ""}$integerPartWithGrouping$decimalSeparator$fractionalPart")
    }

    /**
     * Converts micro units to units, for example 4_990_000 becomes 4.99.
     */
    fun formatPrice(priceAmount: Double): Double {
        return priceAmount / MICRO_UNIT
    }

    fun formatMonthlyPrice(
        recurrencePeriod: RecurrencePeriod,
        price: Long,
        currencyCode: String
    ): String {
        // This is Long division on micro units, so it truncates: 59_990_000 / 12 = 4_999_166,
        // which shows as 4.99 in USD with RoundingMode.DOWN in the default locale. Any other
        // period gives "".
        val monthlyPrice = when (recurrencePeriod) {
            RecurrencePeriod.P6M -> price / SIX_MONTHS
            RecurrencePeriod.P1Y -> price / TWELVE_MONTHS
            else -> return ""
        }
        return NumberFormat.getCurrencyInstance().apply {
            this.currency = Currency.getInstance(currencyCode)
            roundingMode = RoundingMode.DOWN
        }.format(formatPrice(monthlyPrice.toDouble()))
    }

    /**
     * Works in Double to avoid integer truncation, then rounds to the nearest percent: price 40
     * with fullPrice 100 gives 60. fullPrice must be non-zero.
     */
    fun calculateDiscount(price: Long, fullPrice: Long): Long {
        return calculateDiscount(price.toDouble(), fullPrice.toDouble())
    }

    private fun calculateDiscount(price: Double, fullPrice: Double): Long {
        return ((fullPrice - price) / fullPrice * 100).roundToLong()
    }

    companion object {
        private const val MICRO_UNIT = 1_000_000
        private const val SIX_MONTHS = 6
        private const val TWELVE_MONTHS = 12
    }
}
