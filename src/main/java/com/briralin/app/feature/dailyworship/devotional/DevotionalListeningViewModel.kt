/*
 * Fetches the devotional listening arguments for one id from a local source as soon as the view
 * model is built, and publishes them through the inherited _arguments value.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import kotlinx.coroutines.launch

class DevotionalListeningViewModel(
    private val id: String,
    val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
) : ArgumentsViewModel<DevotionalListeningArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the lookup is cancelled if the view model is cleared
            // first; until it returns, _arguments keeps its starting value.
            _arguments.value = dailyWorshipArgumentsLocalSource.getDevotionalListeningArguments(id)
        }
    }
}
