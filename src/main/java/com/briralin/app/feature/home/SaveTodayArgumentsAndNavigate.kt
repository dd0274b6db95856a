/*
 * Saves the today arguments under the key, then sets the callback as the navigate-away value, so
 * the save finishes before navigation is signalled.
 */
package com.briralin.app.feature.home

import com.briralin.model.arguments.today.TodayArguments

private class SaveTodayArgumentsAndNavigate(
    private val model: TodayViewModel,
    private val key: String,
    private val arguments: TodayArguments,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        model.todayArgumentsLocalSource.saveArguments(key, arguments)
        model._navigateAway.value = callback
    }
}
