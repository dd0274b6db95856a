/*
 * Maps a story's current and maximum progress onto a 0 to 1000 scale for a
 * LinearProgressIndicator. The indicator is hidden when either value is missing or the network is
 * not connected.
 */
package com.briralin.app.util.view

import android.widget.ProgressBar
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.math.ceil

private const val MIN_PROGRESS = 15
private const val MAX_PROGRESS = 1000

/** Sets the Story Card progress values */
fun LinearProgressIndicator.setStoryProgress(
    maxProgress: Long?,
    currentProgress: Long?,
    isNetworkConnected: Boolean = true
) {
    val hideLoader = currentProgress == null || maxProgress == null || !isNetworkConnected
    if (hideLoader) {
        visibility = ProgressBar.GONE
    } else {
        max = MAX_PROGRESS
        val calculatedProgress = when {
            currentProgress!! <= 5 -> MIN_PROGRESS // Default to a little bit so that the loading indicator is visible
            // Example: current 300 and max 1200 give ceil(1000 * 300 / 1200) = 250. A current of 5
            // or less shows 15, and a current within 5 of max shows 1000.
            maxProgress!! - currentProgress > 5 -> ceil(MAX_PROGRESS * currentProgress / maxProgress.toFloat()).toInt()
            else -> MAX_PROGRESS
        }
        progress = calculatedProgress
        visibility = ProgressBar.VISIBLE
    }
}
