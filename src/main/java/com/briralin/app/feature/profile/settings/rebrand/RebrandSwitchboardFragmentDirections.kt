/*
 * Builds the navigation actions leaving the switchboard screen, one factory per destination, each
 * wrapping an action id from R in an ActionOnlyNavDirections that carries no arguments. The
 * private constructor leaves the companion factories as the only way in. @CheckResult marks any
 * call whose returned directions are dropped instead of being passed to navigation.
 */
package com.briralin.app.feature.profile.settings.rebrand

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class RebrandSwitchboardFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionRebrandSwitchboardFragmentToFontSamplesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rebrandSwitchboardFragment_to_fontSamplesFragment)

        @CheckResult
        fun actionRebrandSwitchboardFragmentToRebrandButtonsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rebrandSwitchboardFragment_to_rebrandButtonsFragment)

        @CheckResult
        fun actionRebrandSwitchboardFragmentToRebrandColorsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rebrandSwitchboardFragment_to_rebrandColorsFragment)

        @CheckResult
        fun actionRebrandSwitchboardFragmentToRebrandFormsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rebrandSwitchboardFragment_to_rebrandFormsFragment)

        @CheckResult
        fun actionRebrandSwitchboardFragmentToRebrandTypographyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rebrandSwitchboardFragment_to_rebrandTypographyFragment)
    }
}
