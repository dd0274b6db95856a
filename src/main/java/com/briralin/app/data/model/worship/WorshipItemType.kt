/*
 * Enumerates the seven worship item kinds; hasAmbiance accepts only REFLECTION, STORY and
 * PRAYER_HABIT.
 */
package com.briralin.app.data.model.worship

enum class WorshipItemType {
  PASSAGE,
  DEVOTIONAL,
  REFLECTION,
  STORY,
  TRACK_HABIT,
  EPISODE_HABIT,
  PRAYER_HABIT,
}
