/*
 * Holds the prayer id, title and an optional share type, serialized by a Moshi generated adapter.
 */
package com.briralin.model.arguments.prayer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentToArguments(
    val prayerId: String,
    val prayerTitle: String,
    val shareType: String?,
) : PrayerArguments() {
    companion object {
        const val KEY_SENT_TO_ARGS_ID = "Id_Sent_To_Arguments"
    }

}
