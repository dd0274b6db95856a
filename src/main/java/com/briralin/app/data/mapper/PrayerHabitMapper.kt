package com.briralin.app.data.mapper

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.model.dailyworship.PrayerHabit

/**
 * The title also serves as the description, and no
 * author is set.
 */
fun PrayerHabit.toWorshipItem(isContinued: Boolean, isPrayerHabitRead: Boolean) =
    WorshipItem(
        id = id,
        type = WorshipItemType.PRAYER_HABIT,
        title = title,
        description = title,
        isContinued = isContinued,
        audio = voiceOver?.audioUrl,
        isPrayerHabitRead = isPrayerHabitRead
    )
