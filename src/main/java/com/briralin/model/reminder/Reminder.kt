package com.briralin.model.reminder

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
open class Reminder(
    val id: String,
    val isWakeUp: Boolean,
    val hour: Int,
    val minutes: Int,
    val repeatDays: List<Int>,
    val isEnabled: Boolean,
    val content: List<Content>?,
    val experienceType: ExperienceType,
    val notificationTitle: String?,
    val notificationText: String?,
    val notificationButton: String? = null,
    val createdAt: OffsetDateTime? = null,
    val campaignTitle: String? = null
) : Parcelable
