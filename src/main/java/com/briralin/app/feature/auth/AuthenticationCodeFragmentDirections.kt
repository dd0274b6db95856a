/*
 * Exposes this screen's navigation actions by handing each one to the shared auth graph
 * directions, so no destination is defined here.
 */
package com.briralin.app.feature.auth

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections

public class AuthenticationCodeFragmentDirections private constructor() {
	public companion object {
		/**
		 * CheckResult flags any call that builds directions but never passes them on to a navigate
		 * call.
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
