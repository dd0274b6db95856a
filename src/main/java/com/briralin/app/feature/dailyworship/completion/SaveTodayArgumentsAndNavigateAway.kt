/*
 * Saves today's arguments under the key, then stores the navigation action in _navigateAway.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.arguments.today.TodayArguments

private suspend fun CompleteDailyWorshipViewModel.saveTodayArgumentsAndNavigateAway(
    key: String, arguments: TodayArguments, navigateAction: () -> Unit
) {
    todayArgumentsLocalSource.saveArguments(key, arguments)
    // This is set only after the save returns, so if the save throws, no action is published.
    _navigateAway.value = navigateAction
}
