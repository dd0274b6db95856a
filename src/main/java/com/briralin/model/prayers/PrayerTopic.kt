package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * PrayerTopic is a prayer topic model. It contains the id, title, icon keys, localise key and icon URLs of the topic.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PrayerTopic(val id: String, val title: String?, val iconKey: String,
            val iconDarkKey: String?, val localiseKey: String, val iconURL: String?, val iconDarkURL: String?): Parcelable
