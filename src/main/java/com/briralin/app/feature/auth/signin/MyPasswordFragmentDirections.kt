/*
 * Supplies the navigation actions that can start from the my-password screen. The one local action
 * opens forgot-password. The other four reuse AuthGraphDirections, and a caller must pass each
 * returned value to a NavController before anything happens.
 */
package com.briralin.app.feature.auth.signin

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

public class MyPasswordFragmentDirections private constructor() {
  public companion object {
    /**
     * Uses the action id only, because no Bundle arguments are needed, so the arguments stay
     * empty.
     */
    @CheckResult
    public fun actionMyPasswordFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPasswordFragment_to_forgotPasswordFragment)

    /**
     * These four delegates keep the graph-level ids defined in a single place.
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
