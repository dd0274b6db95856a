/*
 * Describes a tap on a daily worship item by item id, label text and kind, and classifies it.
 * Listenable and locked checks look only at the type, while the read and listen checks compare the
 * label with localized strings.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import android.content.Context
import com.briralin.app.R

data class DailyWorshipItemInteraction(
    val dailyWorshipItemId: String,
    val name: String,
    val type: Type
) {
    enum class Type {
        DAILY_QUOTE_READ,
        PASSAGE_READ,
        PASSAGE_LISTEN,
        DEVOTIONAL_READ,
        DEVOTIONAL_LISTEN,
        REFLECTION_LISTEN,
        TRACK_DETAIL_LISTEN,
        EPISODE_DETAIL_LISTEN,
        DEVOTIONAL_READ_LOCKED,
        DEVOTIONAL_LISTEN_LOCKED,
        PASSAGE_LOCKED,
        ADDITIONAL_LOCKED,
        PRAYER_READ,
        PRAYER_LISTEN,
        PRAYER_LISTEN_LOCKED,
        BIBLE_JOURNEY_READ
    }
}

/**
 * Depends on the label matching the current locale's listen string, not on the type.
 */
fun DailyWorshipItemInteraction.isListen(context: Context) = name == context.getString(R.string.listen)
/**
 * Locked listen types such as DEVOTIONAL_LISTEN_LOCKED are not in this set, so they return false.
 */
fun DailyWorshipItemInteraction.isListenable() = type in setOf(
    DailyWorshipItemInteraction.Type.PASSAGE_LISTEN,
    DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN,
    DailyWorshipItemInteraction.Type.REFLECTION_LISTEN,
    DailyWorshipItemInteraction.Type.TRACK_DETAIL_LISTEN,
    DailyWorshipItemInteraction.Type.EPISODE_DETAIL_LISTEN,
    DailyWorshipItemInteraction.Type.PRAYER_LISTEN
)

fun DailyWorshipItemInteraction.isRead(context: Context) = name == context.getString(R.string.read)

/**
 * Returns true for any interaction of a locked type.
 */
fun DailyWorshipItemInteraction.isLocked() = type in setOf(
    DailyWorshipItemInteraction.Type.DEVOTIONAL_READ_LOCKED,
    DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN_LOCKED,
    DailyWorshipItemInteraction.Type.PASSAGE_LOCKED,
    DailyWorshipItemInteraction.Type.PRAYER_LISTEN_LOCKED,
    DailyWorshipItemInteraction.Type.ADDITIONAL_LOCKED
)
