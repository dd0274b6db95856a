/*
 * Builds the navigation actions for the password-sent screen. One action carries a nullable email
 * to sign-in through a Bundle. The other four forward to AuthGraphDirections.
 */
package com.briralin.app.feature.auth.signin

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

public class PasswordSentFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same email compare equal. The email may be null.
   */
  public data class ActionPasswordSentFragmentToSignIn(
    public val email: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passwordSentFragment_to_sign_in

    /**
     * Builds a new Bundle on each read and stores the email under the "email" key, which holds
     * null when no email was given. The destination must read the argument under that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers do not depend on the concrete class.
     */
    @CheckResult
    public fun actionPasswordSentFragmentToSignIn(email: String?): NavDirections =
        ActionPasswordSentFragmentToSignIn(email)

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
