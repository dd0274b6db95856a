package com.briralin.app.feature.dailyworship.completion

import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.helper.NumberFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Null or non-numeric strings become null instead of throwing.
 */
private fun Flow<String?>.mapToCount(): Flow<Int?> =
    this.map { value -> value?.toIntOrNull()}

/**
 * Fetches today's discussion summary, then shows the members after the first three.
 */
private suspend fun TreeCompletedDailyWorshipStoreFrontFragment.onMembersLoaded(members: List<GroupMember>) {
    val discussionSpaceSummary =
        dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
    // the first 3 are not counted in the number shown next to the members summary
    val numberOfRemainingSpaceMembers = (discussionSpaceSummary?.storyCount ?: 0) - 3
    // The summary fetch suspends, so the binding is only written through doIfSafeToAccessBinding.
    doIfSafeToAccessBinding {
        showMembersSummary(
            numberOfRemainingSpaceMembers, members
        )
    }
}

private fun TreeCompletedDailyWorshipStoreFrontFragment.showMembersSummary(
    numberOfRemainingStories: Int,
    members: List<GroupMember>
) {
    // A count of zero or less clears the label and hides the plus. A missing summary gives 0 - 3 =
    // -3, while a storyCount of 10 shows 7.
    if (numberOfRemainingStories > 0) {
        binding.spaceMembersSummaryCount.text =
            NumberFormatter.getAbbreviatedNumber(
                numberOfRemainingStories,
                binding.root.context.getString(R.string.abbreviated_number_thousands_suffix),
                binding.root.context.getString(R.string.abbreviated_number_millions_suffix)
            )
        binding.spaceMembersSummaryCountPlusSymbol.visible()
    } else {
        binding.spaceMembersSummaryCount.text = ""
        binding.spaceMembersSummaryCountPlusSymbol.gone()
    }
    binding.spaceMembersSummary.setMembers(
        members = members,
        largerOnly = false
    )
}

private suspend fun TreeCompletedDailyWorshipStoreFrontFragment.onActualCountChanged(newActualCount: Int) {
    onUpdateActualCount(newActualCount)
    // Missing arguments or streak length fall back to 0.
    val actualStreakLength = arguments?.streakLength ?: 0
    setAnimationCycle(
        actualCount = newActualCount,
        actualStreakLength = actualStreakLength,
        invisibleStreakCounter = binding.streaksLayout.streakNumberInvisible,
        invisibleTreeCounter = binding.treeProgressAndCountLayout.treeProgressInvisible,
        visibleStreakCounter = binding.streaksLayout.streakNumberTs,
        visibleTreeCounter = binding.treeProgressAndCountLayout.treeProgressTs,
        treeProgressCounterView = binding.treeProgressAndCountLayout,
        progressIndicator = binding.treeProgressAndCountLayout.dashedProgressIndicatorViewOld,
        scope = viewLifecycleOwner.lifecycleScope,
    ) {
        startAnimation()
    }
}

private suspend fun TreeCompletedDailyWorshipStoreFrontFragment.loadStories() {
    val devotionalStatus = dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
    // Without a summary or space id, no stories are requested.
    val spaceId = devotionalStatus?.spaceId ?: return
    viewModel.getStories(spaceId)
}
