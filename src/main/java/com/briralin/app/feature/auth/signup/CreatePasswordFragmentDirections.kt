/*
 * Supplies the NavDirections the password screen can navigate with. Four actions delegate to the
 * auth graph's shared directions, and one builds an argument-free action from this screen's own
 * action id. The private constructor leaves only the companion functions for use.
 */
package com.briralin.app.feature.auth.signup

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

class CreatePasswordFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToEnterEmailFragment(): NavDirections =
        AuthGraphDirections.actionToEnterEmailFragment()

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        AuthGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToTodayFragment(): NavDirections = AuthGraphDirections.actionToTodayFragment()

    @CheckResult
    public fun actionToNameFragment(): NavDirections = AuthGraphDirections.actionToNameFragment()

    /**
     * This is the action onContinueButtonClicked passes to navigateSafe once the password is
     * valid.
     */
    @CheckResult
    public fun actionCreatePasswordFragmentToNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createPasswordFragment_to_nameFragment)

  }
}
