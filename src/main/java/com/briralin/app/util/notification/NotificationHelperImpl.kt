/*
 * Builds system notifications from NotificationDisplayData and registers the app's notification
 * channels. Constructing the class registers every NotificationChannels entry through the
 * CreateNotificationChannel use case. For each notification, its type string picks a channel id
 * and a deep-link PendingIntent into the splash screen. The image loader then fetches the profile
 * picture as the large icon, and the finished builder is handed to the caller's callback. Group,
 * space-message and global-feed types are also emitted on onReceiveGroupsNotification while the
 * builder is made.
 */
package com.briralin.app.util.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.briralin.app.R
import com.briralin.app.util.notification.NotificationConstants.ArgumentFields.NOTIFICATION_DATA
import com.briralin.app.util.notification.NotificationConstants.ArgumentFields.NOTIFICATION_PRAYER_ID
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.domain.usecase.notification.CreateNotificationChannel
import com.briralin.util.extension.color
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.notification.NotificationHelper
import com.briralin.util.notification.NotificationTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class NotificationHelperImpl(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val createNotificationChannel: CreateNotificationChannel,
) : NotificationHelper {
    /**
     * With an effectively unbounded extra buffer, tryEmit never fails for lack of room. Because
     * there is no replay, values emitted while nobody collects are not kept.
     */
    private val _onReceiveGroupsNotification =
        MutableSharedFlow<NotificationDisplayData>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * Read-only view, so only this class can emit.
     */
    override val onReceiveGroupsNotification: Flow<NotificationDisplayData> = _onReceiveGroupsNotification

    /**
     * Runs during construction, so every channel is registered before any builder from this class
     * exists.
     */
    init {
        setupNotificationChannels()
    }

    /**
     * Returns nothing directly. The built notification reaches the caller only through onCreated,
     * once the large-icon step has finished.
     */
    override fun createNotification(
        notificationDisplayData: NotificationDisplayData,
        onCreated: (NotificationCompat.Builder) -> Unit,
    ) {
        // The channel is resolved first. For example, PRAYER_RESPONSE misses the fellowship list,
        // matches the prayer list and yields "prayersNotificationChannel". A type in no list
        // throws NoSuchElementException here, before any builder or destination is made.
        val notificationBuilder =
            createNotification(
                channelId =
                    getNotificationChannelIdBasedOnNotificationType(
                        notificationDisplayData.type,
                    ),
                title = notificationDisplayData.title,
                message = notificationDisplayData.message,
            ).addDestination(notificationDisplayData)
        addLargeIconToNotification(
            builder = notificationBuilder,
            imageUrl = notificationDisplayData.profilePictureUrl,
            onLargeIconAdded = onCreated,
        )
    }

    /**
     * A null context falls back to the injected one. Every builder gets the same small icon,
     * auto-cancel and brand color; only the channel, texts and priority vary.
     */
    override fun createNotification(
        channelId: String,
        title: String,
        message: String,
        priority: Int,
        context: Context?,
    ): NotificationCompat.Builder {
        val localContext = context ?: this.context
        return NotificationCompat.Builder(localContext, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(priority)
            .setAutoCancel(true)
            .setColor(
                localContext.color(R.color.Strokes_Brand),
            )
    }

    /**
     * Chooses the tap target by type. Every branch that produces an intent opens splashFragment in
     * splash_graph. The branches differ only in the arguments they attach.
     */
    private fun NotificationCompat.Builder.addDestination(displayData: NotificationDisplayData): NotificationCompat.Builder {
        val destination: PendingIntent? =
            when (displayData.type) {
                // Connection accepted carries no arguments.
                NotificationTypes.CONNECTION_ACCEPTED.type -> {
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.splash_graph)
                        .addDestination(R.id.splashFragment)
                        .createPendingIntent()
                }

                // Friend request passes the whole display data under NOTIFICATION_DATA.
                NotificationTypes.FRIEND_REQUEST.type -> {
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.splash_graph)
                        .addDestination(R.id.splashFragment)
                        .setArguments(bundleOf(NOTIFICATION_DATA to displayData))
                        .createPendingIntent()
                }

                NotificationTypes.GROUP_INVITATION_ACCEPTED.type,
                NotificationTypes.GROUP_STORY_POSTED.type,
                NotificationTypes.GROUP_STORY_COMMENT_POSTED.type,
                NotificationTypes.PUBLIC_GROUPS_ACTIVITY.type,
                NotificationTypes.GROUPS_SPACE_MESSAGE.type,
                NotificationTypes.GLOBAL_FEED.type,
                -> {
                    // Emitted while the destination is chosen, so collectors hear of it when the
                    // notification is built, before the profile image loads.
                    _onReceiveGroupsNotification.tryEmit(displayData)
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.splash_graph)
                        .addDestination(R.id.splashFragment)
                        .setArguments(bundleOf(NOTIFICATION_DATA to displayData))
                        .createPendingIntent()
                }

                NotificationTypes.PRAYER_SHARED.type,
                NotificationTypes.PRAYER_UPDATE.type,
                NotificationTypes.PRAYER_RESPONSE.type,
                -> {
                    // Prayer types pass only prayerId, under NOTIFICATION_PRAYER_ID.
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.splash_graph)
                        .addDestination(R.id.splashFragment)
                        .setArguments(
                            args = bundleOf(NOTIFICATION_PRAYER_ID to displayData.prayerId),
                        ).createPendingIntent()
                }

                else -> {
                    null
                }
            }
        // When no branch matches, no content intent is set.
        destination?.let { setContentIntent(it) }

        return this
    }

    /**
     * The builder is passed on from inside the loader's doOnResourceReady callback, whether or not
     * a bitmap arrived.
     */
    private fun addLargeIconToNotification(
        builder: NotificationCompat.Builder,
        imageUrl: String?,
        onLargeIconAdded: (NotificationCompat.Builder) -> Unit,
    ) {
        imageLoader.loadProfileImageAsBitmap(
            context = context,
            imageUrl = imageUrl,
            bitmapSize = BITMAP_SIZE,
            placeholderRes = R.drawable.avatar_placeholder,
            doOnResourceReady = { bitmap: Bitmap? ->
                if (bitmap != null) {
                    // A null bitmap leaves the notification without a large icon but still
                    // delivers it.
                    builder.setLargeIcon(bitmap)
                }
                onLargeIconAdded.invoke(builder)
            },
        )
    }

    /**
     * Shares its name with the injected use case. Inside, createNotificationChannel.invoke
     * resolves to that property, so it calls the use case rather than this function.
     */
    private fun createNotificationChannel(notificationChannel: NotificationChannels) {
        with(NotificationChannel(
            notificationChannel.channelId,
            context.getString(notificationChannel.channelName),
            notificationChannel.importance,
        )) {
            // Only the light color is changed; importance and badge come from the enum entry.
            lightColor = Color.YELLOW
            setShowBadge(notificationChannel.shouldShowBadge)
            createNotificationChannel.invoke(this)
        }
    }

    companion object {
        /**
         * Passed to the image loader as bitmapSize for the large icon.
         */
        private const val BITMAP_SIZE = 150
        /**
         * These lists drive the channel lookup only. addDestination matches the same types on its
         * own, so a new type must be added in both places to get both a channel and a tap target.
         */
        private val FELLOWSHIP_NOTIFICATION_TYPES =
            listOf(
                NotificationTypes.CONNECTION_ACCEPTED.type,
                NotificationTypes.FRIEND_REQUEST.type,
            )
        private val PRAYER_NOTIFICATION_TYPES =
            listOf(
                NotificationTypes.PRAYER_UPDATE.type,
                NotificationTypes.PRAYER_RESPONSE.type,
                NotificationTypes.PRAYER_SHARED.type,
            )
        private val GROUPS_NOTIFICATION_TYPES =
            listOf(
                NotificationTypes.GROUP_INVITATION_ACCEPTED.type,
                NotificationTypes.GROUP_STORY_POSTED.type,
                NotificationTypes.GROUP_STORY_COMMENT_POSTED.type,
                NotificationTypes.PUBLIC_GROUPS_ACTIVITY.type,
                NotificationTypes.GROUPS_SPACE_MESSAGE.type,
            )

        private val FEED_NOTIFICATION_TYPES =
            listOf(
                NotificationTypes.GLOBAL_FEED.type,
            )
    }

    /**
     * FEED_NOTIFICATION_TYPES resolve to the FEED_NOTIFICATIONS_CHANNEL id. A type in two lists
     * takes the first matching branch.
     */
    private fun getNotificationChannelIdBasedOnNotificationType(type: String): String =
        when (type) {
            in FELLOWSHIP_NOTIFICATION_TYPES -> {
                // Branches are checked top to bottom, so fellowship types are matched before the
                // prayer, group and feed lists.
                NotificationChannels.FELLOWSHIP_NOTIFICATION_CHANNEL.channelId
            }

            in PRAYER_NOTIFICATION_TYPES -> NotificationChannels.PRAYERS_NOTIFICATION_CHANNEL.channelId
            in GROUPS_NOTIFICATION_TYPES -> NotificationChannels.GROUP_NOTIFICATIONS_CHANNEL.channelId
            in FEED_NOTIFICATION_TYPES -> NotificationChannels.FEED_NOTIFICATIONS_CHANNEL.channelId
            else -> throw NoSuchElementException()
        }

    private fun setupNotificationChannels() {
        // Registers entries in declaration order, including the foreground-service channel that no
        // type maps to.
        NotificationChannels.entries.forEach {
            createNotificationChannel(it)
        }
    }
}
