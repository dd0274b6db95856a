/*
 * Splits second counts into day, hour, minute and second parts and formats them as clock or word
 * labels. It also scales a raw amplitude into a ratio and maps a night-mode configuration value to
 * a label.
 */
package com.briralin.util.extension

import android.content.res.Configuration
import java.util.Locale
import kotlin.math.roundToInt

fun Int.calculateDaysFromSeconds(): Int = this / (24 * 3600)

/**
 * Hours are not capped at a day, so 90000 seconds gives 25.
 */
fun Int.calculateHoursFromSeconds(): Int = this / 3600

/**
 * Minutes within the current hour: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2.
 */
fun Int.calculateMinutesFromSeconds(): Int = this % 3600 / 60

fun Int.calculateSecondFromTotal(): Int = this % 60

@Suppress("MagicNumber")
fun Int.formatSecondsToPrayingTime(): String =
    if (this >= 3600) {
        String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            this.calculateHoursFromSeconds(),
            this.calculateMinutesFromSeconds(),
            this.calculateSecondFromTotal(),
        )
    } else {
        String.format(
            Locale.getDefault(),
            "%02d:%02d",
            this.calculateMinutesFromSeconds(),
            this.calculateSecondFromTotal(),
        )
    }

@Suppress("MagicNumber")
fun Int.formatSecondsToPrivatePrayerTime(): String {
    val minutes = this.calculateMinutesFromSeconds()
    val seconds = this.calculateSecondFromTotal()

    return when {
        // Hours are dropped and %01d adds no padding: 3725 gives 2 MIN, 5 SEC, 120 gives 2 MIN,
        // and 0 gives 0 SEC.
        minutes != 0 && seconds != 0 -> String.format(Locale.getDefault(), "%01d MIN, %01d SEC", minutes, seconds)
        minutes != 0 -> String.format(Locale.getDefault(), "%01d MIN", minutes)
        else -> String.format(Locale.getDefault(), "%01d SEC", seconds)
    }
}

@Suppress("MagicNumber")
fun Int.getAmplitudeNormalized(): Float {
    // Caps the amplitude at 9000, scales it over the 10..9000 range and rounds to three decimals
    val ratio = (minOf(this, 9000) - 10) / 8990f
    // For example, 4500 gives about 0.49944, which becomes 499.44, rounds to 499 and ends as
    // 0.499. Inputs below 10 come out negative.
    return (ratio * 1000f).roundToInt() / 1000f
}

/**
 * The else branch covers UI_MODE_NIGHT_UNDEFINED and any other value.
 */
fun Int.toAnalyticsDarkMode(): String = when (this) {
    Configuration.UI_MODE_NIGHT_NO -> "light"
    Configuration.UI_MODE_NIGHT_YES -> "dark"
    else -> "auto"
}
