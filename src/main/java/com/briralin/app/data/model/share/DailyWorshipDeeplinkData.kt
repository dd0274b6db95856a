/*
 * Daily worship payload with four nullable fields and no defaults, dated by an OffsetDateTime.
 */
package com.briralin.app.data.model.share

import java.time.OffsetDateTime

data class DailyWorshipDeeplinkData(
    val contentId: String?,
    val currentDailyWorshipDate: OffsetDateTime?,
    val dailyWorshipTitle: String?,
    val storyType: String?
) : DeeplinkData
