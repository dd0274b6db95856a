/*
 * Builds argument-free navigation actions for the auth graph; each factory wraps one action id in
 * ActionOnlyNavDirections.
 */
package com.briralin.app

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor makes the companion factories the only entry points.
 */
class AuthGraphDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionToEnterEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_enterEmailFragment)

    @CheckResult
    public fun actionToNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nameFragment)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_selectCountryCodeFragment)

    @CheckResult
    public fun actionToTodayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_todayFragment)
  }
}
