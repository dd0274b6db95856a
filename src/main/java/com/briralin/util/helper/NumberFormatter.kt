package com.briralin.util.helper

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatter {
    /**
     * Default rounding mode used when formatting numbers to a fixed number of decimal places.
     * Default is [RoundingMode.HALF_EVEN].
     */
    private val defaultRoundingMode: RoundingMode = RoundingMode.HALF_EVEN

    /**
     * Formats a floating-point number to a specified number of decimal places.
     *
     * @param input The number to format.
     * @param decimalPlaces The number of decimal places to include in the output.
     * @param roundingMode If null, uses the defaultRoundingMode
     * @return The formatted number as a [Double], rounded to the specified decimal places.
     * @throws IllegalArgumentException if the number of decimal places is negative.
     */
    fun formatToDecimalPlaces(input: Double, decimalPlaces: Int, roundingMode: RoundingMode? = null): Double {
        // Negative places are rejected with an exception that has no message.
        if (decimalPlaces < 0) throw IllegalArgumentException()
        val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).apply {
            this.roundingMode = roundingMode ?: defaultRoundingMode
            maximumFractionDigits = decimalPlaces
        }
        // Parsing back to Double drops trailing zeros, e.g. 1.25 at one place with HALF_EVEN gives
        // "1.2", which becomes 1.2.
        return decimalFormat.format(input).toDouble()
    }

    /**
     * Converts an integer into a more readable format with a 'k' suffix if the number is large.
     * For example, 1500 becomes "1.5k".
     *
     * @param number The integer number to be formatted.
     * @return The formatted number as a [String], with a 'k' suffix if applicable.
     */
    fun formatToK(number: Int): String {
        // 1500 gives "1.5k" and 2000 gives "2.0k", which becomes "2k". Negative numbers are never
        // abbreviated.
        return if (number >= 1000) {
            "%.1fk".format(Locale.US, number / 1000.0).replace(".0k", "k")
        } else {
            number.toString()
        }
    }

    /**
     * Formats a floating-point number to two decimal places.
     *
     * @param input The number to format.
     * @return The formatted number as a [Double], rounded to two decimal places.
     */
    fun formatToTwoDecimalPlaces(input: Double): Double =
        formatToDecimalPlaces(input, 2)

    fun getAbbreviatedNumber(
        value: Int,
        thousandsAbbreviation: String,
        millionsAbbreviation: String,
        decimalPlaces: Int = 1,
        maxValueToFormat: Int? = null,
        roundingMode: RoundingMode? = null,
        startAbbreviationLevel: StartAbbreviationLevel = StartAbbreviationLevel.THOUSANDS,
    ): String {
        // Values above the cap show the cap rounded down plus "+", e.g. cap 9999 gives "9.9k+".
        // The recursive call uses the THOUSANDS level whatever the caller passed.
        if (maxValueToFormat != null && value > maxValueToFormat) {
            val formattedMaxValue = getAbbreviatedNumber(
                maxValueToFormat,
                thousandsAbbreviation,
                millionsAbbreviation,
                decimalPlaces,
                roundingMode = RoundingMode.DOWN,
            )
            return "$formattedMaxValue+"
        }
        val threshold = when (startAbbreviationLevel) {
            StartAbbreviationLevel.THOUSANDS -> 1_000
            StartAbbreviationLevel.TEN_THOUSANDS -> 10_000
        }
        return when {
            // Uses the default locale's grouping, e.g. 9999 under TEN_THOUSANDS gives "9,999".
            // Negative values always land here.
            value < threshold -> "%,d".format(Locale.getDefault(), value)
            value < 1_000_000 &&
                formatToDecimalPlaces(value.toDouble() / 1000, decimalPlaces, roundingMode) < 1000 -> {
                // Interpolating a Double always keeps a decimal: 2000 gives "2.0k". Values that
                // round up to 1000k use the millions abbreviation instead.
                val formattedValue = formatToDecimalPlaces(value.toDouble() / 1000, decimalPlaces, roundingMode)
                "$formattedValue$thousandsAbbreviation"
            }

            else -> {
                val formattedValue = formatToDecimalPlaces(value.toDouble() / 1_000_000, decimalPlaces, roundingMode)
                "$formattedValue$millionsAbbreviation"
            }
        }
    }

    enum class StartAbbreviationLevel {
        THOUSANDS,
        TEN_THOUSANDS,
    }
}
