package com.briralin.util.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.flow.Flow

/**
 * The first createNotification returns its builder; the second returns nothing and hands the
 * builder to onCreated. Context defaults to null.
 */
interface NotificationHelper {

    /**
     * A flow that emits received groups notifications.
     */
    val onReceiveGroupsNotification: Flow<NotificationDisplayData>

    /**
     * Creates a notification builder based on the given parameters.
     */
    fun createNotification(
        channelId: String,
        title: String,
        message: String,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        context: Context? = null,
    ): NotificationCompat.Builder

    /**
     * Creates a notification builder based on the given notification display data and passes it to [onCreated].
     */
    fun createNotification(
        notificationDisplayData: NotificationDisplayData,
        onCreated: (NotificationCompat.Builder) -> Unit,
    )
}
