/*
 * Holds the navigation action from the tree screen to the invited-users screen as argument-free
 * NavDirections, reachable only through the companion because the constructor is private.
 */
package com.briralin.app.feature.evangelism_center

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class EvangelismTreeFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionEvangelismTreeFragmentToEvangelismInvitedUsersFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_evangelismTreeFragment_to_evangelismInvitedUsersFragment)
  }
}
