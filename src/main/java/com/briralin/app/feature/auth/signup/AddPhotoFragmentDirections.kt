/*
 * Builds type-safe navigation directions for the add-photo screen. It has one local action to
 * sign-in that carries an optional email, plus shortcuts that forward to graph-wide actions in
 * AuthGraphDirections. Its private constructor leaves the companion factories as the only entry
 * point.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

class AddPhotoFragmentDirections private constructor() {
  public data class ActionAddPhotoFragmentToSignInFragment(
    public val email: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_addPhotoFragment_to_signInFragment

    /**
     * Builds a new Bundle on every read and stores the email, which may be null, under the key
     * "email" for the sign-in destination.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionAddPhotoFragmentToSignInFragment(email: String?): NavDirections =
        ActionAddPhotoFragmentToSignInFragment(email)

    /**
     * These delegate to AuthGraphDirections, so the same global actions are reachable from this
     * screen.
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
