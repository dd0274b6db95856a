package com.briralin.app.feature.dailyworship.completion

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class TreeCompletedDailyWorshipStoreFrontFragmentDirections private constructor() {

    companion object {
        @CheckResult
        fun actionTreeCompletedDailyWorshipStoreFrontFragmentToSoftPromptPaywallBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_treeCompletedDailyWorshipStoreFrontFragment_to_softPromptPaywallBottomSheetFragment)

        @CheckResult
        fun actionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
            groupId: String,
            spaceId: String,
            analyticsContext: String,
        ): NavDirections = TreeCompletedDailyWorshipFragmentDirections
            .actionTreeCompletedDailyWorshipStoreFrontFragmentToStoryChatViewerBottomSheetFragment(
                groupId,
                spaceId,
                analyticsContext
            )
    }
}
