/*
 * Builds the navigation actions available from the sign-in screen. The two actions specific to
 * this screen carry no arguments and wrap a fixed action id. The rest forward to the graph-wide
 * actions in AuthGraphDirections.
 */
package com.briralin.app.feature.auth.signin

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

/**
 * The private constructor leaves only the companion functions usable.
 */
public class SignInFragmentDirections private constructor() {
  public companion object {
    /**
     * Each result must be passed to a navigate call; building it alone moves nothing.
     */
    @CheckResult
    public fun actionToEnterEmailFragment(): NavDirections =
        AuthGraphDirections.actionToEnterEmailFragment()

    @CheckResult
    public fun actionSignInFragmentToAuthenticationCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_authenticationCodeFragment)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        AuthGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionSignInFragmentToMyPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_myPasswordFragment)

    @CheckResult
    public fun actionToNameFragment(): NavDirections =
        AuthGraphDirections.actionToNameFragment()

    @CheckResult
    public fun actionToTodayFragment(): NavDirections =
        AuthGraphDirections.actionToTodayFragment()
  }
}
