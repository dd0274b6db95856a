/*
 * Chooses which announcement, if any, to auto-show from three flags.
 */
package com.briralin.app.feature.home

import com.briralin.app.feature.home.TodayFragment.ShowDailyQuoteOrPromoCodeAnnouncement

/** The promo code announcement takes precedence over the daily quote. */
internal fun resolveAutoShowAnnouncement(
    autoShowEnabled: Boolean,
    showDailyQuote: Boolean,
    showPromoCode: Boolean
): ShowDailyQuoteOrPromoCodeAnnouncement? = when {
    !autoShowEnabled -> null
    // With auto-show on and both flags true, PROMO_CODE_ANNOUNCEMENT wins because this branch is
    // checked before the daily quote one.
    showPromoCode -> ShowDailyQuoteOrPromoCodeAnnouncement.PROMO_CODE_ANNOUNCEMENT
    showDailyQuote -> ShowDailyQuoteOrPromoCodeAnnouncement.DAILY_QUOTE
    else -> null
}
