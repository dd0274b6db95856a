/*
 * Callback receiving each state PrayingExperience enters, including its initial INTRO.
 */
package com.briralin.app.feature.prayers

interface PrayingStateChangeListener {
  fun onPrayingStateChanged(prayingState: PrayingState)
}
