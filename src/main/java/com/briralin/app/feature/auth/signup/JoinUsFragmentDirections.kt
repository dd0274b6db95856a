/*
 * Builds the navigation directions used to leave the join-us screen. Four helpers return the
 * graph-wide actions from AuthGraphDirections. The other four wrap a fixed action id in
 * ActionOnlyNavDirections, which carries no arguments. Creating directions does not navigate:
 * callers pass the result to a NavController, and @CheckResult flags a call whose result is
 * dropped.
 */
package com.briralin.app.feature.auth.signup

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

class JoinUsFragmentDirections private constructor() {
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

    /**
     * The id is resolved from the current destination when navigating, so this works only from a
     * destination that defines this action.
     */
    @CheckResult
    public fun actionJoinUsFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinUsFragment_to_webViewFragment)

    @CheckResult
    public fun actionJoinUsFragmentToTodayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinUsFragment_to_todayFragment)

    /**
     * These two ids carry signUpFragment in their names, so they resolve only where the current
     * destination defines them.
     */
    @CheckResult
    public fun actionSignUpFragmentToCreatePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_createPasswordFragment)

    @CheckResult
    public fun actionSignUpFragmentToAuthenticationCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_authenticationCodeFragment)
  }
}
