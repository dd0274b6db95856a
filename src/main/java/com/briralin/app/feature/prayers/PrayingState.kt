/*
 * Stages of a praying session that PrayingExperience moves between.
 */
package com.briralin.app.feature.prayers

enum class PrayingState {
  INTRO,
  IDLE,
  PRAYING,
  PRAYING_STOPPED,
  SUMMARY
}
