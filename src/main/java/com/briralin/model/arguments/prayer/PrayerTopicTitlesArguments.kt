/*
 * Wraps one required PrayerTopic as prayer arguments serialized through Moshi, plus a constant key
 * naming this argument set.
 */
package com.briralin.model.arguments.prayer

import com.briralin.model.prayers.PrayerTopic
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerTopicTitlesArguments(val prayerTopic: PrayerTopic) :
    PrayerArguments() {
    companion object {
        const val KEY_PRAYER_TOPIC_TITLES_ARGS_ID = "Id_Prayer_Topic_Titles_Arguments"
    }
}
