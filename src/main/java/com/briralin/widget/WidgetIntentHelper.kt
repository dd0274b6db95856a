package com.briralin.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.briralin.app.BriralinActivity

/**
 * Helper object for creating PendingIntents for widget interactions.
 */
object WidgetIntentHelper {

    /**
     * Creates a PendingIntent to open the app.
     *
     * @param context The context used to build the intent
     * @param requestCode Unique request code for the PendingIntent
     * @return PendingIntent that opens the app
     */
    fun createOpenAppPendingIntent(context: Context, requestCode: Int = 0): PendingIntent {
        val intent = Intent(context, BriralinActivity::class.java).apply {
            // NEW_TASK is needed because a widget click starts the activity from outside any
            // existing activity task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // FLAG_IMMUTABLE stops the receiving side from changing the intent. FLAG_UPDATE_CURRENT
        // swaps in this intent's extras when a matching PendingIntent already exists.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Creates a PendingIntent to open the app and trigger quote sharing.
     * Sets the share action on the intent to signal the share behavior.
     *
     * @param context The context used to build the intent
     * @param requestCode Unique request code for the PendingIntent
     * @return PendingIntent that opens the app with the share action
     */
    fun createShareDailyQuotePendingIntent(context: Context, requestCode: Int = 1): PendingIntent {
        val intent = Intent(context, BriralinActivity::class.java).apply {
            // CLEAR_TOP brings an existing BriralinActivity to the front and finishes anything
            // above it, instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The action makes this intent differ from the open-app intent when PendingIntents are
            // matched, so the two do not merge even if their request codes match.
            action = ACTION_SHARE_DAILY_QUOTE
        }

        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Action string for triggering quote share from widget
     */
    const val ACTION_SHARE_DAILY_QUOTE = "com.briralin.widget.SHARE_DAILY_QUOTE"
}
