/*
 * Closed set of commands for the daily worship media player; because the class is sealed, a when
 * over these subclasses can be exhaustive without an else branch.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import androidx.media3.common.MediaItem
import com.briralin.app.data.model.worship.WorshipItem

sealed class DailyWorshipMediaPlayerCommand {
    /**
     * Carries a whole list of worship items, unlike ChangeMediaItem, which carries a single Media3
     * MediaItem.
     */
    data class ChangeNarrator(val worshipItems: List<WorshipItem>) : DailyWorshipMediaPlayerCommand()
    data class ChangeMediaItem(val mediaItem: MediaItem) : DailyWorshipMediaPlayerCommand()
    /**
     * Commands without arguments are singleton objects, so every use refers to the same instance.
     */
    object Play : DailyWorshipMediaPlayerCommand()
    object RestartWorshipPlayer : DailyWorshipMediaPlayerCommand()
    object Pause : DailyWorshipMediaPlayerCommand()
    object Stop : DailyWorshipMediaPlayerCommand()
    object Mute : DailyWorshipMediaPlayerCommand()
    object Unmute : DailyWorshipMediaPlayerCommand()

    object SetUpBackgroundContinuity : DailyWorshipMediaPlayerCommand()
    object StopNotificationAndMainPlayer : DailyWorshipMediaPlayerCommand()
    object PassageContextOpened : DailyWorshipMediaPlayerCommand()
    object PassageContextClosed : DailyWorshipMediaPlayerCommand()
    object StopBackgroundContinuity : DailyWorshipMediaPlayerCommand()
}
