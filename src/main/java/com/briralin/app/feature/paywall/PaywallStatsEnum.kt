/*
 * Lists the three paywall stat rows, each pairing an icon drawable with a title string;
 * declaration order is the order these entries come back in from the enum.
 */
package com.briralin.app.feature.paywall

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralin.app.R

@Suppress("MagicNumber")
enum class PaywallStatsEnum(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
) {
    FIRST_PAYWALL_STAT(
        iconRes = R.drawable.ic_check_mark_yellow,
        titleRes = R.string.first_paywall_stats_message,
    ),
    SECOND_PAYWALL_STAT(
        iconRes = R.drawable.ic_bird_outlined,
        titleRes = R.string.second_paywall_stats_message,
    ),
    THIRD_PAYWALL_STAT(
        iconRes = R.drawable.ic_yellow_moon_outlined,
        titleRes = R.string.third_paywall_stats_message,
    )
}
