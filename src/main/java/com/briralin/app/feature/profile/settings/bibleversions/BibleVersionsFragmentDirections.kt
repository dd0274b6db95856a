/*
 * Supplies the navigation action from the Bible versions screen to the web view screen. The
 * private constructor leaves only the companion factory, which returns argument-free directions
 * for that action id.
 */
package com.briralin.app.feature.profile.settings.bibleversions

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class BibleVersionsFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionBibleVersionsFragmentToWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bibleVersionsFragment_to_webViewFragment)
    }
}
