/*
 * Gives a single navigation action from the chat screen to the paywall screen, wrapped as
 * NavDirections for a NavController to follow.
 */
package com.briralin.app.feature.ai_companion

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class CompanionChatFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionChatFragmentToHybridPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatFragment_to_hybridPaywallFragment)
  }
}
