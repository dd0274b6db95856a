/*
 * Builds the navigation actions that lead away from the tree-completed daily worship screen: an
 * argument-free action to the soft-prompt paywall sheet, an action carrying three strings to the
 * story chat viewer sheet, and a pass-through to the today graph's upgrade offer action. The
 * factories only create NavDirections values, and @CheckResult flags any call whose result is
 * ignored.
 */
package com.briralin.app.feature.dailyworship.completion

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription

/**
 * The private constructor means callers use only the companion factories.
 */
class TreeCompletedDailyWorshipFragmentDirections private constructor() {

    companion object {
        @CheckResult
        fun actionTreeCompletedDailyWorshipFragmentToSoftPromptPaywallBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_treeCompletedDailyWorshipFragment_to_softPromptPaywallBottomSheetFragment)

        @CheckResult
        fun actionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
            groupId: String,
            spaceId: String,
            analyticsContext: String,
        ): NavDirections = ActionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
            groupId,
            spaceId,
            analyticsContext
        )

        /**
         * Delegates so that the action id and subscription argument come from the today graph's
         * directions rather than this screen's.
         */
        @CheckResult
        fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription): NavDirections =
            TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }

    data class ActionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
        val groupId: String,
        val spaceId: String,
        val analyticsContext: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_treeCompletedDailyWorshipStoreFrontFragment_to_storyChatViewerBottomSheetFragment

        /**
         * Each read builds a fresh Bundle, and its string keys are the names the destination reads
         * the values back by.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("groupId", this.groupId)
                result.putString("spaceId", this.spaceId)
                result.putString("analyticsContext", this.analyticsContext)
                return result
            }
    }
}
