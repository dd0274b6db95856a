/*
 * Holds the last playback position, zero by default, and the current worship item, if any.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import com.briralin.app.data.model.worship.WorshipItem

data class DailyWorshipMediaServiceState(
    val lastPosition: Long = 0L,
    val currentWorshipItem: WorshipItem? = null,
)
