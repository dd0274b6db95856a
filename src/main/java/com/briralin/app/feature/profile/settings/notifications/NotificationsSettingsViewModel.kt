/*
 * Keeps a user's notification preferences in memory and turns them into the rows of a settings
 * menu. The settings are loaded once from the current user when the ViewModel is built. Every
 * change is pushed through a LiveData from which the menu list is derived, so each toggle rebuilds
 * the whole list. Toggles only change the in-memory copy, and nothing reaches the domain layer
 * until saveNotificationsSettings sends the latest copy in the background.
 */
package com.briralin.app.feature.profile.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.briralin.app.R
import com.briralin.app.data.model.profile.MenuItem
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItem
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.FEED_COMMENTS
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.FEED_LIKES
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.FELLOWSHIP_REQUESTS
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.GROUP_INVITATIONS
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.GROUP_NEW_STORY_POSTED
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.PRAYER_REQUESTS
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.PRAYER_RESPONSES
import com.briralin.app.data.model.profile.NotificationsSettingsMenuItemType.PRAYER_UPDATES
import com.briralin.app.data.model.profile.SubtitleMenuItem
import com.briralin.core.experiment.feature_flags.FeedFeatureFlag
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.domain.usecase.profile.SetNotificationsSettings
import com.briralin.model.user.NotificationSettings
import com.briralin.util.accessor.UserAccessor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * userAccessor is a plain constructor parameter used only in init, while the save use case is kept
 * as a property for later saves.
 */
class NotificationsSettingsViewModel(
    userAccessor: UserAccessor,
    private val setNotificationsSettings: SetNotificationsSettings
) : ViewModel() {

    /**
     * This is the single source of the toggle states; null means no user or settings were
     * available, or an unmatched type cleared them.
     */
    private val _notificationSettings = MutableLiveData<NotificationSettings?>()
    val menuItems: LiveData<List<MenuItem>>

    init {
        // The mapping is wired up before the first value is set so that the val is initialized. It
        // emits only while observed and reruns each time a new settings value is assigned.
        menuItems = _notificationSettings.map(::mapSettingsToMenuItems)
        // The user is read once, so later changes to the stored user do not reach this ViewModel.
        _notificationSettings.value = userAccessor.getUser()?.notificationSettings
    }

    /**
     * The parameter is unused; rows read _notificationSettings.value, which is the same object
     * when the map runs.
     */
    private fun mapSettingsToMenuItems(settings: NotificationSettings?): List<MenuItem> =
        createMenuItems()

    /**
     * Row order is fixed: the optional community block, then prayers, then fellowship. With both
     * flags on there are 11 rows, with only the feed flag there are 9, and with neither there are
     * 6, because the community subtitle is dropped too. Each toggle compares with true, so null
     * settings show every switch as off.
     */
    private fun createMenuItems(): List<MenuItem> = listOf(
        *(if (GroupsMasterSwitchFeatureFlag.isEnabled() || FeedFeatureFlag.isEnabled()) {
            buildList<MenuItem> {
                add(SubtitleMenuItem(R.string.community))

                if (FeedFeatureFlag.isEnabled()) {
                    add(
                        NotificationsSettingsMenuItem(
                            type = FEED_LIKES,
                            titleRes = R.string.notifications_feed_likes,
                            isEnabled = _notificationSettings.value?.feedLikes == true
                        )
                    )
                    add(
                        NotificationsSettingsMenuItem(
                            type = FEED_COMMENTS,
                            titleRes = R.string.notifications_feed_comments,
                            isEnabled = _notificationSettings.value?.feedComments == true
                        )
                    )
                }
                // Group rows come after the feed rows when both flags are on.
                if (GroupsMasterSwitchFeatureFlag.isEnabled()) {
                    add(
                        NotificationsSettingsMenuItem(
                            type = GROUP_INVITATIONS,
                            titleRes = R.string.notifications_group_invitations,
                            isEnabled = _notificationSettings.value?.groupInvitations == true
                        )
                    )
                    add(
                        NotificationsSettingsMenuItem(
                            type = GROUP_NEW_STORY_POSTED,
                            titleRes = R.string.notifications_group_new_story_posted,
                            isEnabled = _notificationSettings.value?.groupNewStoryPosted == true
                        )
                    )
                }
            }
        } else {
            emptyList()
        }).toTypedArray(),
        SubtitleMenuItem(R.string.prayers_notification_channel_name),
        NotificationsSettingsMenuItem(
            type = PRAYER_REQUESTS,
            titleRes = R.string.notifications_prayer_request,
            isEnabled = _notificationSettings.value?.prayerRequests == true
        ),
        NotificationsSettingsMenuItem(
            type = PRAYER_UPDATES,
            titleRes = R.string.notifications_prayer_updates,
            isEnabled = _notificationSettings.value?.prayerUpdates == true
        ),
        NotificationsSettingsMenuItem(
            type = PRAYER_RESPONSES,
            titleRes = R.string.notifications_prayer_responses,
            isEnabled = _notificationSettings.value?.prayerResponses == true
        ),
        SubtitleMenuItem(R.string.fellowship_notification_channel_name),
        NotificationsSettingsMenuItem(
            type = FELLOWSHIP_REQUESTS,
            titleRes = R.string.notifications_fellowship_requests,
            isEnabled = _notificationSettings.value?.fellowshipRequests == true
        )
    )

    /**
     * The work runs in a new IO-dispatcher scope instead of the ViewModel's scope, so closing the
     * screen does not cancel the write. Nothing happens when the settings are null.
     */
    fun saveNotificationsSettings() {
        // The current snapshot is captured here, so toggles made after this call are left out of
        // this save.
        _notificationSettings.value?.let { settings ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The arguments are positional, so their order must match the use case's
                    // parameter order exactly.
                    setNotificationsSettings(
                        settings.groupInvitations,
                        settings.groupNewStoryPosted,
                        settings.prayerRequests,
                        settings.prayerUpdates,
                        settings.prayerResponses,
                        settings.fellowshipRequests,
                        settings.feedLikes,
                        settings.feedComments
                    )
                } catch (e: Exception) {
                    // Failures are ignored, but cancellation must propagate.
                    if (e is CancellationException) throw e
                }
            }
        }
    }

    /**
     * Each match replaces the value with a copy that differs in one field, which makes menuItems
     * rebuild. A null value stays null, so a toggle cannot create settings from nothing.
     */
    fun updateNotificationsSettings(item: NotificationsSettingsMenuItem, isEnabled: Boolean) {
        // A type not listed here falls to else and sets the settings to null. After that every row
        // shows off and saving does nothing.
        _notificationSettings.value = when (item.type) {
            GROUP_INVITATIONS -> _notificationSettings.value?.copy(
                groupInvitations = isEnabled
            )
            GROUP_NEW_STORY_POSTED -> _notificationSettings.value?.copy(
                groupNewStoryPosted = isEnabled
            )
            PRAYER_REQUESTS -> _notificationSettings.value?.copy(
                prayerRequests = isEnabled
            )
            PRAYER_UPDATES -> _notificationSettings.value?.copy(
                prayerUpdates = isEnabled
            )
            PRAYER_RESPONSES -> _notificationSettings.value?.copy(
                prayerResponses = isEnabled
            )
            FELLOWSHIP_REQUESTS -> _notificationSettings.value?.copy(
                fellowshipRequests = isEnabled
            )
            FEED_LIKES -> _notificationSettings.value?.copy(
                feedLikes = isEnabled
            )
            FEED_COMMENTS -> _notificationSettings.value?.copy(
                feedComments = isEnabled
            )
            else -> null
        }
    }
}
