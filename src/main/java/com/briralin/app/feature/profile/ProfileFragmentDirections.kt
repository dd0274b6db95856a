/*
 * Builds the navigation requests that move the profile screen to its destinations. Each companion
 * factory returns a NavDirections for one action id. Most return an ActionOnlyNavDirections that
 * carries only the id. The hybrid plan selection route instead returns a data class that also
 * packs an isFromSponsorship flag into a Bundle. The private constructor means callers reach the
 * factories only through the companion, and they hand the result to a NavController.
 */
package com.briralin.app.feature.profile

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

@StabilityInferred(parameters = 1)
class ProfileFragmentDirections private constructor() {
  public data class ActionProfileFragmentToHybridPlanSelectionFragment(
    public val isFromSponsorship: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileFragment_to_hybridPlanSelectionFragment

    /**
     * A new Bundle is built on every read, holding one Boolean under the key "isFromSponsorship".
     * The receiving screen must read its argument under that exact key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)

    @CheckResult
    public fun actionProfileFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

    @CheckResult
    public fun actionProfileFragmentToReminderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_reminderFragment)

    /**
     * The default matches the data class default, so calling this with no argument puts false into
     * the Bundle.
     */
    @CheckResult
    public fun actionProfileFragmentToHybridPlanSelectionFragment(isFromSponsorship: Boolean =
        false): NavDirections =
        ActionProfileFragmentToHybridPlanSelectionFragment(isFromSponsorship)

    @CheckResult
    public fun actionProfileFragmentToJournalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_journalFragment)

    @CheckResult
    public fun actionProfileFragmentToHybridFamilyPlanManagementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_hybridFamilyPlanManagementFragment)
  }
}
