package com.briralin.app

import android.view.View
import kotlinx.coroutines.delay

/** Function that briefly delays and then reveals the bar container. */
internal suspend fun revealBarContainer(activity: BriralinActivity) {
    // Waits 150 ms first. If the coroutine is cancelled during the wait, the visibility stays
    // unchanged.
    delay(150L)
    activity.binding.barContainer.visibility = View.VISIBLE
}
