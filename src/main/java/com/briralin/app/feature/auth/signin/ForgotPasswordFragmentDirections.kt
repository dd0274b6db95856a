/*
 * Builds navigation actions for the forgot-password screen as NavDirections values, without
 * navigating anywhere itself. The one local action leads to the password-sent screen. The other
 * four forward to AuthGraphDirections so that graph-wide actions can also be reached from here.
 */
package com.briralin.app.feature.auth.signin

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

public class ForgotPasswordFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionForgotPasswordFragmentToPasswordSentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_passwordSentFragment)

    /**
     * This and the three below forward unchanged to AuthGraphDirections, which defines their ids
     * and arguments.
     */
    @CheckResult
    public fun actionToEnterEmailFragment(): NavDirections =
        AuthGraphDirections.actionToEnterEmailFragment()

    @CheckResult
    public fun actionToNameFragment(): NavDirections = AuthGraphDirections.actionToNameFragment()

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        AuthGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToTodayFragment(): NavDirections = AuthGraphDirections.actionToTodayFragment()
  }
}
