/*
 * Lists the habit categories, each tied to the string used for it in JSON, and maps either a Habit
 * subtype or such a string to its category. Several strings differ from the constant names:
 * EPISODE is "courses" and BIBLE_JOURNEY is "custom".
 */
package com.briralin.model.modularized_daily_worship

import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType
import com.briralin.model.dailyworship.TrackHabit

enum class HabitType(val value: String) {
  DAILY_QUOTE("dailyQuote"),
  PASSAGE("passage"),
  DEVOTIONAL("devotional"),
  STORY("story"),
  DAILY_WALK_WITH_GOD("dailyWalkWithGod"),
  MIND("mind"),
  MUSIC("music"),
  EPISODE("courses"),
  PRAYER("prayer"),
  BIBLE_JOURNEY("custom");

  companion object {
    /**
     * A Reflection maps to DAILY_WALK_WITH_GOD only for that subtype, and any other subtype falls
     * to STORY.
     */
    fun from(habit: Habit): HabitType = when(habit) {
      is DailyQuote -> DAILY_QUOTE
      is Passage -> PASSAGE
      is Devotional -> DEVOTIONAL
      is Reflection -> if (habit.subtype == ReflectionSubType.DAILY_WALK_WITH_GOD) DAILY_WALK_WITH_GOD
      else STORY
      is TrackHabit -> MUSIC
      is EpisodeHabit -> EPISODE
      is PrayerHabit -> PRAYER
      is BibleJourney -> BIBLE_JOURNEY
    }

    /**
     * Throws NoSuchElementException when no constant has that exact, case-sensitive string.
     */
    fun from(value: String): HabitType = values().first { it.value == value }
  }
}
