package com.briralin.app.feature.auth.signup

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

/**
 * Gives the switchboard destination its directions. The four shared helpers delegate to
 * AuthGraphDirections and return the same directions as the join-us screen's helpers. The
 * tree-welcome action is a plain id with no arguments.
 */
class JoinUsSwitchboardFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        AuthGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToEnterEmailFragment(): NavDirections = AuthGraphDirections.actionToEnterEmailFragment()

    @CheckResult
    public fun actionToNameFragment(): NavDirections = AuthGraphDirections.actionToNameFragment()

    @CheckResult
    public fun actionToTodayFragment(): NavDirections = AuthGraphDirections.actionToTodayFragment()

    @CheckResult
    public fun actionJoinUsSwitchboardFragmentToTreeWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinUsSwitchboardFragment_to_treeWelcomeFragment)
  }
}
