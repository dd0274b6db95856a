/*
 * Offers the navigation actions that leave the name step of sign-up, each as a NavDirections
 * object that a NavController can run. Actions defined for the whole auth graph are forwarded to
 * AuthGraphDirections. The add-photo action carries only an action id. The sign-in action also
 * packs an optional email into a Bundle.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

class NameFragmentDirections private constructor() {
  public data class ActionNameFragmentToSignInFragment(
    public val email: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nameFragment_to_signInFragment

    /**
     * A new Bundle is built on each read. A null email is still stored under the "email" key as a
     * null value, not left out, so the destination sees the key either way.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToEnterEmailFragment(): NavDirections =
        AuthGraphDirections.actionToEnterEmailFragment()

    @CheckResult
    public fun actionToNameFragment(): NavDirections = AuthGraphDirections.actionToNameFragment()

    @CheckResult
    public fun actionNameFragmentToAddPhotoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nameFragment_to_addPhotoFragment)

    @CheckResult
    public fun actionNameFragmentToSignInFragment(email: String?): NavDirections =
        ActionNameFragmentToSignInFragment(email)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        AuthGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToTodayFragment(): NavDirections = AuthGraphDirections.actionToTodayFragment()
  }
}
