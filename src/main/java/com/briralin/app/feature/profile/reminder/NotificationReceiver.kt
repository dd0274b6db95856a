/*
 * Handles reminder alarm broadcasts: it reads the reminder id from the intent, loads the stored
 * reminder and does the rest on a background coroutine. First it refreshes the user when the
 * subscription has expired, then it reads the user's role. Gamification reminders are removed from
 * storage and then either shown with texts matched to the current role or, with no network, saved
 * again as a one-day copy. Other reminders show a listen-content notification with a custom layout
 * or a plain daily worship one, then are rescheduled for the same weekday. Every post goes through
 * publishNotification, which creates the channel first, and each notification kind has its own
 * fixed id.
 */
package com.briralin.app.feature.profile.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_HIGH
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.briralin.app.R
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.model.arguments.listen.ListenArguments
import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments
import com.briralin.model.arguments.listen.SeeAllStoriesArguments
import com.briralin.model.gamification.GamificationReminder
import com.briralin.model.listen.ListenItemPreview
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.model.user.UserRoleUIState
import com.briralin.model.util.toMinutes
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.getStorageManagerOrNull
import com.briralin.util.service.DateTimeService
import java.util.Calendar
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationReceiver : BroadcastReceiver(), KoinComponent {

    private val getUserUseCase: GetUserUseCase by inject()
    /**
     * Only passed as the lambda to getStorageManagerOrNull; onReceive works with the result of
     * that call, not with this field directly.
     */
    private val internalStorageManager: StorageManager by inject()
    private val reminderScheduler: ReminderScheduler by inject()
    private val paywallManager: PaywallManager by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val imageLoader: ImageLoader by inject()
    private val dateTimeService: DateTimeService by inject()
    private val userAccessor: UserAccessor by inject()
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource by inject()

    /**
     * Each receiver instance owns its own job. Work launched in this scope runs on IO after
     * onReceive has already returned; goAsync keeps the broadcast open until the notification is
     * posted and the reminder rescheduled.
     */
    private val job: CompletableJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun onReceive(context: Context, intent: Intent) {
        // Each early return happens before goAsync, so for a missing storage manager, id or
        // reminder the alarm ends with nothing posted and nothing rescheduled.
        val storageManager = getStorageManagerOrNull { internalStorageManager } ?: return
        val reminderId: String = intent.getStringExtra(KEY_REMINDER_ID) ?: return
        // Regular reminders are looked up first, and the same id is tried as a gamification
        // reminder only when no regular one matches; the when below dispatches on whichever type
        // was found.
        val reminder = storageManager.getReminder(reminderId)
            ?: storageManager.getGamificationReminder(reminderId)
            ?: return
        // Falls back to 1 when the extra is absent; this day picks the content entry and is also
        // passed back to rescheduleReminder.
        val dayOfWeek = intent.getIntExtra(KEY_REMINDER_DAY_OF_WEEK, DEFAULT_REMINDER_WEEK_DAY)
        // The pending result is finished from invokeOnCompletion, which runs whether the coroutine
        // completes, throws or is cancelled.
        val pendingResult = goAsync()
        coroutineScope.launch {
            val user = userAccessor.user
            // An expired subscription means the stored plan may be stale, so the user is refreshed first
            val shouldRefreshPlan = user?.subscriptionExpirationDate?.let {
                dateTimeService.isDateAndTimeOlder(past = it)
            } ?: false
            // The use case runs before getUserRoleState so that the role read next can reflect the
            // refreshed user; its return value is discarded.
            if (shouldRefreshPlan) getUserUseCase()
            // Read for every reminder, but only the gamification branch uses it.
            val userRoleUIState = paywallManager.getUserRoleState()
            when (reminder) {
                is GamificationReminder -> {
                    // Runs on the IO dispatcher; only the other branch switches to Main.
                    showGamificationNotification(context, reminder, userRoleUIState, storageManager)
                }

                else -> {
                    // The coroutine stays suspended until this block returns, so posting and
                    // rescheduling both finish before the pending result does.
                    withContext(Dispatchers.Main) {
                        storageManager.shouldRecreateActivity = true
                        // Only the first entry whose day equals dayOfWeek counts. Example: entries
                        // for days 2 and 5 with an intent day of 3 leave preview null, so the
                        // daily worship notification is shown.
                        val content = reminder.content?.find { it.day == dayOfWeek }
                        val preview = content?.preview
                        if (preview != null) {
                            showListenContentNotification(context, preview, reminder)
                        } else {
                            showDailyWorshipNotification(context, reminder)
                        }
                        // Rescheduled after posting, with the same dayOfWeek the alarm carried.
                        reminderScheduler.rescheduleReminder(context, reminder, dayOfWeek)
                    }
                }
            }
        }.invokeOnCompletion { pendingResult.finish() }
    }

    /**
     * Experience types other than KEEP_IT_FREE and STREAK_LOST reach the return in the id switch
     * and post nothing, although the reminder has already been removed from storage and the
     * notification already built.
     */
    private fun showGamificationNotification(
        context: Context,
        reminder: GamificationReminder,
        userRoleUIState: UserRoleUIState,
        storageManager: StorageManager
    ) {
        // Removed before the network check, so the offline path keeps the reminder only by saving
        // a new copy.
        storageManager.removeGamificationReminder(id = reminder.id)
        if (!internetConnectionDetectionController.isNetworkAvailable()) {
            rescheduleReminderNotificationForNoInternetConnection(context, reminder, storageManager)
            return
        }
        val isBasic = userRoleUIState == UserRoleUIState.BASIC
        // Texts are replaced only when the current role differs from the role stored on the
        // reminder. Example: a reminder stored for BASIC that fires for a non-basic user gets
        // local strings and the Plus campaign title. When the roles match, the reminder's own
        // texts are used as they are.
        val updatedReminder =
            if (userRoleUIState != reminder.userRole) {
                reminder.copy(
                    notificationTitle = getLocalNotificationTitleForGamification(context, reminder),
                    notificationText = getLocalNotificationTextForGamification(context, reminder, isBasic),
                    notificationButton = getLocalNotificationButtonForGamification(context, reminder),
                    campaignTitle = getReminderCampaignTitle(reminder, isBasic)
                )
            } else reminder
        // The possibly updated reminder travels to splashFragment in the deep-link arguments;
        // bundleOf throws for values that are neither Parcelable nor Serializable.
        val bundle = bundleOf(KEY_GAMIFICATION_REMINDER to updatedReminder)
        val pendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.splash_graph)
            .setDestination(R.id.splashFragment)
            .setArguments(bundle)
            .createPendingIntent()
        // The same pending intent serves both the body tap and the action button, so both open the
        // splash destination with the same arguments.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setVisibility(VISIBILITY_PUBLIC)
            .setContentTitle(updatedReminder.notificationTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(updatedReminder.notificationText))
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.notification_icon, updatedReminder.notificationButton, pendingIntent)
            .setPriority(PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        val id = when (reminder.experienceType) {
            ExperienceType.KEEP_IT_FREE -> KEEP_IT_FREE_NOTIFICATION_ID
            ExperienceType.STREAK_LOST -> STREAK_LOST_NOTIFICATION_ID
            else -> return
        }
        publishNotification(context, id, notification)
    }

    /**
     * Builds a copy with a single repeat day and both schedules and saves it, so the scheduled and
     * stored copies match. For KEEP_IT_FREE the hour moves one later and the day one earlier than
     * today. Example: on Calendar.WEDNESDAY (4) at hour 20 this gives repeatDays [3] at hour 21.
     * Other types keep their hour and use today's weekday; minutes never change.
     */
    private fun rescheduleReminderNotificationForNoInternetConnection(
        context: Context,
        reminder: GamificationReminder,
        storageManager: StorageManager
    ) {
        val calendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        var hour = reminder.hour
        val minutes = reminder.minutes
        when (reminder.experienceType) {
            ExperienceType.KEEP_IT_FREE -> {
                // Hours above 21 return without saving or scheduling, and since the stored
                // reminder was already removed, nothing remains of it.
                if (hour > 21) return
                dayOfWeek--
                hour++
            }

            else -> Unit
        }
        val updatedReminder = reminder.copy(hour = hour, minutes = minutes, repeatDays = listOf(dayOfWeek))
        reminderScheduler.scheduleReminder(context, updatedReminder)
        storageManager.saveNewGamificationReminder(updatedReminder)
    }

    /**
     * Treats the item as music when playlistId is non-null and as a story otherwise. That choice
     * sets the deep-link destination and arguments, the saved ListenArguments, the notification id
     * and the image slot. The expanded view is the custom layout, whose image is loaded after the
     * notification is built.
     */
    private fun showListenContentNotification(
        context: Context,
        listenItem: ListenItemPreview,
        reminder: Reminder
    ) {
        val isMusic = listenItem.playlistId != null
        val customNotification = getCustomNotification(context, listenItem)
        // The second setDestination call picks the see-all playlists or see-all stories screen by
        // item kind.
        val pendingIntentBuilder = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.splash_graph)
            .setDestination(R.id.listen_graph)
            .setDestination(
                if (isMusic) R.id.seeAllPlaylistsFragment
                else R.id.listenSeeAllFragment
            )
        // Music links carry the playlist and track ids; story links carry only the story id under
        // its own key.
        val pendingIntent = pendingIntentBuilder.setArguments(Bundle().apply {
            if (isMusic) {
                listenItem.playlistId?.let { putString(ARGS_PLAYLIST_ID, it) }
                putString(ARGS_TRACK_ID, listenItem.id)
            } else {
                putString(ARGS_STORY_ID, listenItem.id)
            }
        }).createPendingIntent()
        val listenArguments: ListenArguments = if (isMusic) {
            SeeAllPlaylistsArguments(
                playlistId = listenItem.playlistId,
                trackId = listenItem.id,
                isReminder = true
            )
        } else {
            SeeAllStoriesArguments(
                false,
                storyId = listenItem.id,
                isWakeUp = reminder.isWakeUp,
                isReminder = true
            )
        }
        // Arguments are saved under the playlist id for music or the story id otherwise, in a
        // separate coroutine on this receiver's scope that is not awaited before posting.
        coroutineScope.launch {
            listenArgumentsLocalSource.saveArguments(
                id = if (isMusic) listenItem.playlistId.orEmpty() else listenItem.id,
                arguments = listenArguments
            )
        }
        // Texts stored on the reminder take precedence; the fallbacks depend on isWakeUp and the
        // experience type.
        val notificationTitle = reminder.notificationTitle
            ?: getNotificationTitle(context, reminder.isWakeUp, reminder.experienceType)
        val notificationText = reminder.notificationText
            ?: getNotificationText(context, reminder.isWakeUp, reminder.experienceType)
        // With DecoratedCustomViewStyle the collapsed view shows the title and text, while the
        // expanded view shows the custom layout.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setVisibility(VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(notificationTitle)
            .setContentText(notificationText)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomBigContentView(customNotification)
            .setAutoCancel(true)
            .build()
        // Loading happens only when the preview has an image URL. The loader is given the same
        // notification id that publishNotification uses just below.
        listenItem.image?.let {
            loadImageIntoNotification(context, customNotification, notification, isMusic, it)
        }
        publishNotification(
            context = context,
            notificationId = getNotificationId(isMusic),
            notification = notification
        )
    }

    /**
     * Sets no title, only text; without a stored text, getNotificationText returns the daily
     * worship string, because DAILY_WORSHIP is checked before isWakeUp. The whole reminder is
     * passed to splashFragment under KEY_DW_REMINDER.
     */
    private fun showDailyWorshipNotification(
        context: Context,
        reminder: Reminder
    ) {
        val bundle = bundleOf(KEY_DW_REMINDER to reminder)
        val pendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.splash_graph)
            .setDestination(R.id.splashFragment)
            .setArguments(bundle)
            .createPendingIntent()
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setVisibility(VISIBILITY_PUBLIC)
            .setContentText(
                reminder.notificationText
                    ?: getNotificationText(context, true, ExperienceType.DAILY_WORSHIP)
            )
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(pendingIntent)
            .setPriority(PRIORITY_HIGH)
            .setAutoCancel(true)
        publishNotification(context, DAILY_WORSHIP_NOTIFICATION_ID, builder.build())
    }

    /**
     * A missing title or author becomes an empty string, and a missing duration is shown as 0
     * through the duration format string.
     */
    private fun getCustomNotification(
        context: Context,
        listenItem: ListenItemPreview
    ): RemoteViews = RemoteViews(
        context.packageName,
        R.layout.item_reminder_notification
    ).apply {
        setTextViewText(R.id.titleTv, listenItem.title.orEmpty())
        setTextViewText(
            R.id.authorTv,
            context.getString(
                R.string.narrator_format,
                listenItem.author.orEmpty()
            )
        )
        setTextViewText(
            R.id.durationTv,
            context.getString(
                R.string.notification_duration,
                listenItem.duration?.toMinutes() ?: 0L
            )
        )
    }

    private fun loadImageIntoNotification(
        context: Context,
        notificationLayout: RemoteViews,
        notification: Notification,
        isMusic: Boolean,
        url: String
    ) {
        imageLoader.loadImageIntoNotification(
            context = context,
            notificationImageViewId = R.id.imageIv,
            notificationId = getNotificationId(isMusic),
            notificationLayout = notificationLayout,
            notification = notification,
            bitmapSize = BITMAP_SIZE,
            cornerRoundingRadius = CORNER_ROUNDING_RADIUS,
            url = url,
            fallbackColor = R.color.colorPrimary
        )
    }

    /**
     * The channel is created before every post; recreating an existing channel id does not change
     * its importance, so the value chosen at first creation stays.
     */
    private fun publishNotification(context: Context, notificationId: Int, notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(context, notificationManager)
        notificationManager.notify(notificationId, notification)
    }

    private fun getLocalNotificationTitleForGamification(context: Context, reminder: Reminder): String {
        return when (reminder.experienceType) {
            ExperienceType.KEEP_IT_FREE -> context.getString(R.string.keep_it_free_notification_title)
            ExperienceType.STREAK_LOST -> context.getString(R.string.streak_lost_notification_title)
            else -> reminder.notificationTitle.orEmpty()
        }
    }

    private fun getLocalNotificationTextForGamification(
        context: Context,
        reminder: Reminder,
        isBasic: Boolean
    ): String {
        return when (reminder.experienceType) {
            ExperienceType.KEEP_IT_FREE -> {
                if (isBasic) context.getString(R.string.keep_it_free_notification_message_basic)
                else context.getString(R.string.keep_it_free_notification_message_plus)
            }

            ExperienceType.STREAK_LOST -> context.getString(R.string.streak_lost_notification_message)
            else -> reminder.notificationText.orEmpty()
        }
    }

    private fun getLocalNotificationButtonForGamification(context: Context, reminder: Reminder): String {
        return when (reminder.experienceType) {
            ExperienceType.KEEP_IT_FREE -> context.getString(R.string.keep_it_free_notification_button)
            ExperienceType.STREAK_LOST -> context.getString(R.string.streak_lost_notification_button)
            else -> reminder.notificationButton.orEmpty()
        }
    }

    /**
     * On Android 8 and later the channel importance governs the alert level, and the PRIORITY_HIGH
     * set on the builders applies only on older versions.
     */
    private fun createNotificationChannel(context: Context, notificationManager: NotificationManager) {
        val name = context.getString(R.string.reminder_channel_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Stories and music use separate ids, so one kind never replaces the other.
     */
    private fun getNotificationId(isMusic: Boolean): Int {
        return if (isMusic) MUSIC_NOTIFICATION_ID
        else STORY_NOTIFICATION_ID
    }

    /**
     * The nickname is read at call time and may be empty. DAILY_WORSHIP always gets an empty
     * title; other types use the wake-up or wind-down format with the nickname.
     */
    private fun getNotificationTitle(context: Context, isWakeUp: Boolean, experienceType: ExperienceType): String {
        val nickname = userAccessor.user?.nickname.orEmpty()
        return if (experienceType == ExperienceType.DAILY_WORSHIP) ""
        else {
            if (isWakeUp) context.getString(R.string.wake_up_title, nickname)
            else context.getString(R.string.wind_down_title, nickname)
        }
    }

    /**
     * isWakeUp is checked before the MUSIC type. Example: a MUSIC reminder with isWakeUp true gets
     * wake_up_content, and with isWakeUp false it gets the music wind-down body.
     */
    private fun getNotificationText(context: Context, isWakeUp: Boolean, experienceType: ExperienceType): String {
        return if (experienceType == ExperienceType.DAILY_WORSHIP) {
            context.getString(R.string.reminder_daily_worship)
        } else {
            if (isWakeUp) context.getString(R.string.wake_up_content)
            else {
                if (experienceType == ExperienceType.MUSIC) context.getString(R.string.reminders_wind_down_music_notification_body)
                else context.getString(R.string.wind_down_content)
            }
        }
    }

    /**
     * Returns fixed campaign titles per experience type; only KEEP_IT_FREE and STREAK_LOST vary
     * with isBasic. Unlisted types keep the reminder's own title, which may be null. It is called
     * only from the gamification path when the role changed.
     */
    private fun getReminderCampaignTitle(reminder: Reminder, isBasic: Boolean): String? {
        return when (reminder.experienceType) {
            ExperienceType.KEEP_IT_FREE -> {
                if (isBasic) "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, 1st Day DW, Basic"
                else "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, 1st Day DW, Plus"
            }

            ExperienceType.STREAK_LOST -> {
                if (isBasic) "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Streak Lost, Basic"
                else "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Streak Lost, Plus"
            }

            ExperienceType.DAILY_WORSHIP -> "[ALL] [GF] [1:1,Push] [Ret] Daily Worship Reminder"
            ExperienceType.MUSIC -> "[ALL] [GF] [1:1,Push] [Ret] Music Reminder"
            ExperienceType.MEDITATION -> "[ALL] [GF] [1:1,Push] [Ret] Mind Reminder"
            else -> reminder.campaignTitle
        }
    }

    companion object {
        /**
         * Used when the alarm intent has no weekday extra.
         */
        private const val DEFAULT_REMINDER_WEEK_DAY = 1
        private const val NOTIFICATION_CHANNEL_ID = "BriralinNotificationChannelId"
        private const val BITMAP_SIZE = 150
        private const val CORNER_ROUNDING_RADIUS = 14
        private const val ARGS_STORY_ID = "storyId"
        private const val ARGS_PLAYLIST_ID = "playlistId"
        private const val ARGS_TRACK_ID = "trackId"
        private const val ARGS_IS_WAKE_UP = "isWakeUp"
        const val ARGS_IS_REMINDER = "isReminder"
        /**
         * onReceive reads the reminder id under this key and returns at once without it, so every
         * alarm intent must set it.
         */
        const val KEY_REMINDER_ID = "keyReminder"
        const val KEY_REMINDER_DAY_OF_WEEK = "keyReminderDayOfWeek"
        const val KEY_DW_REMINDER = "keyDWReminder"
        const val KEY_GAMIFICATION_REMINDER = "keyGamificationReminder"
        const val KEY_MIND_REMINDER = "keyMindReminder"
        const val KEY_MUSIC_REMINDER = "keyMusicReminder"
        /**
         * Each notification kind has a distinct fixed id, so a new post replaces the previous
         * notification of the same kind only.
         */
        const val STORY_NOTIFICATION_ID = 105
        const val MUSIC_NOTIFICATION_ID = 110
        const val DAILY_WORSHIP_NOTIFICATION_ID = 100
        const val KEEP_IT_FREE_NOTIFICATION_ID = 130
        const val STREAK_LOST_NOTIFICATION_ID = 135
    }
}
