/*
 * Holds the current PrayingState, starting at INTRO, and reports changes to the listener: once
 * during construction, then only when changeState gets a different state.
 */
package com.briralin.app.feature.prayers

class PrayingExperience(private val listener: PrayingStateChangeListener) {

  private var prayingState = PrayingState.INTRO

  init {
    listener.onPrayingStateChanged(prayingState)
  }

  fun changeState(prayingState: PrayingState) {
    if (this.prayingState != prayingState) {
      // The listener runs before the field is updated, so query methods called from the callback
      // still report the previous state.
      listener.onPrayingStateChanged(prayingState)
      this.prayingState = prayingState
    }
  }

  fun isPraying() = prayingState == PrayingState.PRAYING

  fun isPrayingStopped() = prayingState == PrayingState.PRAYING_STOPPED

  fun isSummary() = prayingState == PrayingState.SUMMARY
}
