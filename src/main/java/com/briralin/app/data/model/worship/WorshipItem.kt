/*
 * Describes one worship entry: id, type, title, description and isContinued must be given, while
 * the media, story, subtype and prayer-habit fields default to null, false or zero.
 */
package com.briralin.app.data.model.worship

import com.briralin.model.dailyworship.Video
import com.briralin.model.listen.StoryArgs

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class WorshipItem(
  val id: String,
  val type: WorshipItemType,
  val title: String,
  val description: String,
  val isContinued: Boolean,
  val author: String? = null,
  val audio: String? = null,
  val video: Video? = null,
  val hasBackgroundMusic: Boolean = false,
  // story related props
  val storyArgs: StoryArgs? = null,
  val duration: Long = 0,
  val subType: WorshipItemSubType? = null,
  // prayer habit
  val isPrayerHabitRead: Boolean = false,
) : Parcelable
