/*
 * Builds the navigation actions that leave the tree-completion store front. One goes to the story
 * chat viewer bottom sheet and carries group id, space id and analytics context as string
 * arguments. The other goes to the soft-prompt paywall and carries no arguments. The outer class
 * cannot be instantiated, so callers use the companion factories and hand the returned
 * NavDirections to the navigation controller.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class TreeCompletedDailyWorshipStoreFrontFragmentDirections private constructor() {
  data class ActionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
    val groupId: String,
    val spaceId: String,
    val analyticsContext: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_treeCompletedDailyWorshipStoreFrontFragment_to_storyChatViewerBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are matched by exact name on the receiving side, so renaming one here without the
        // destination's argument breaks the lookup.
        result.putString("groupId", this.groupId)
        result.putString("spaceId", this.spaceId)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
      groupId: String,
      spaceId: String,
      analyticsContext: String
    ): NavDirections =
        ActionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
            groupId, spaceId, analyticsContext)

    /**
     * With nothing to pass, an ActionOnlyNavDirections holding just the action id is enough.
     */
    @CheckResult
    fun actionTreeCompletedDailyWorshipStoreFrontFragmentToSoftPromptPaywallBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treeCompletedDailyWorshipStoreFrontFragment_to_softPromptPaywallBottomSheetFragment)
  }
}
