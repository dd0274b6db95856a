/*
 * Reports whether a WorshipItem has type TRACK_HABIT, judging by the type alone. Although declared
 * suspend, the body does no suspending work.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType

internal class PlaybackSpeedPredicate {
    suspend operator fun invoke(item: WorshipItem): Boolean {
        return item.type == WorshipItemType.TRACK_HABIT
    }
}
