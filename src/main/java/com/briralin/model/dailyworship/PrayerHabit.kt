/*
 * Holds a prayer habit's title, text segments, background image and voice-over choices, parsed by
 * Moshi and parcelled on Android.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.briralin.model.media.VoiceOver
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * textSequence and voiceOver are var and can change after parsing; a missing
 * isTitleSameAsCardTitle becomes false.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PrayerHabit(
  val title: String,
  override val id: String,
  val time: Long,
  var textSequence: List<TextSegment>?,
  val textSequenceOptions: List<TextSequenceOption>,
  val backgroundImageUrl: String?,
  var voiceOver: VoiceOver?,
  val voiceOverOptions: List<VoiceOverOption>,
  val isTitleSameAsCardTitle: Boolean = false
) : Habit(), Parcelable
