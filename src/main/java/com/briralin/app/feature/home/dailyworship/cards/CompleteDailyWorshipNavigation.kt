package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.core.experiment.feature_flags.DailyDevotionalReactionsExperiment
import com.briralin.core.experiment.feature_flags.TreeGrowthRefactorFeatureFlag
import com.briralin.core_ui.navigation.navigateSafe
import kotlinx.coroutines.flow.first

/**
 * Navigation after a daily worship has been completed.
 *
 * Tree stats are refreshed first, then:
 * - tree growth refactor enabled and actual level 0 → tree completion screen;
 * - community reactions on, reactions experiment enabled and at least one
 *   reaction → completed daily worship store front screen;
 * - otherwise → completed daily worship screen.
 */
suspend fun CardsDailyWorshipContent.navigateAfterCompletion(dailyWorshipId: String, reactionCount: Int) {
    // Stats are invalidated before the level is read, so the read below follows this completion
    // rather than an earlier value.
    completeDailyWorshipViewModel.invalidateTreeStats()
    // first() takes only the first emission and then stops collecting.
    val actualLevel: String? = completeDailyWorshipViewModel.actualLevel.first()
    // toIntOrNull maps null or non-numeric levels to null, which never equals 0. This branch is
    // checked first, so it wins over the reactions screen.
    if (TreeGrowthRefactorFeatureFlag.isEnabled && actualLevel?.toIntOrNull() == 0) {
        findNavController().navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToTreeCompletionFragment(dailyWorshipId),
        )
    } else if (
        storageManager.isCommunityReactionsOn().value &&
        DailyDevotionalReactionsExperiment.isEnabled() &&
        reactionCount > 0
    ) {
        // Requires all three conditions. With zero reactions the plain completed screen is used.
        findNavController().navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToTreeCompletedDailyWorshipStoreFrontFragment(dailyWorshipId),
        )
    } else {
        findNavController().navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToTreeCompletedDailyWorshipFragment(dailyWorshipId),
        )
    }
}
