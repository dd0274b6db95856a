/*
 * Builds navigation actions for the email screen. Most of them pass through to the shared
 * AuthGraphDirections, and only the web view action is defined here.
 */
package com.briralin.app.feature.auth.signup

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.AuthGraphDirections
import com.briralin.app.R

class EnterEmailFragmentDirections private constructor() {

    companion object {
        @CheckResult
        fun actionToEnterEmailFragment(): NavDirections = AuthGraphDirections.actionToEnterEmailFragment()

        @CheckResult
        fun actionEnterEmailFragmentToWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_enterEmailFragment_to_webViewFragment)

        @CheckResult
        fun actionToNameFragment(): NavDirections = AuthGraphDirections.actionToNameFragment()

        @CheckResult
        fun actionToTodayFragment(): NavDirections = AuthGraphDirections.actionToTodayFragment()

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections =
            AuthGraphDirections.actionToSelectCountryCodeFragment()
    }
}
