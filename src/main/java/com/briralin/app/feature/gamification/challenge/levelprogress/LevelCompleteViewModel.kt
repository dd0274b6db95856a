/*
 * Holds the level-complete screen's arguments. On construction it starts a coroutine in
 * viewModelScope that reads them from the splash arguments source under a fixed key, then
 * publishes them through the inherited _arguments.
 */
package com.briralin.app.feature.gamification.challenge.levelprogress

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.LevelCompleteArguments
import kotlinx.coroutines.launch

class LevelCompleteViewModel(private val splashArgumentsLocalSource: SplashArgumentsLocalSource) :
    ArgumentsViewModel<LevelCompleteArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value = splashArgumentsLocalSource.getLevelCompleteArguments(
                "Id_Level_Complete_Arguments"
            )
        }
    }
}
