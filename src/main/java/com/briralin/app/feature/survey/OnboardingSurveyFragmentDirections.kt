/*
 * Exposes navigation actions for the survey screen by passing each call to the matching
 * AuthGraphDirections action, so callers get NavDirections from one place.
 */
package com.briralin.app.feature.survey

import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections

/**
 * The constructor is private, so only the companion functions are used.
 */
class OnboardingSurveyFragmentDirections private constructor() {
  companion object {
    fun actionToNameFragment(): NavDirections = AuthGraphDirections.actionToNameFragment()

    fun actionToEnterEmailFragment(): NavDirections =
        AuthGraphDirections.actionToEnterEmailFragment()

    fun actionToSelectCountryCodeFragment(): NavDirections =
        AuthGraphDirections.actionToSelectCountryCodeFragment()

    fun actionToTodayFragment(): NavDirections = AuthGraphDirections.actionToTodayFragment()
  }
}
