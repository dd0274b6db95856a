/*
 * Pairs a day number with an optional listen preview; reminders hold lists of these.
 */
package com.briralin.model.reminder

import android.os.Parcelable
import com.briralin.model.listen.ListenItemPreview
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Content(
    val day: Int,
    val preview: ListenItemPreview?,
) : Parcelable
