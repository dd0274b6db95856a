/*
 * Loads the infinite-level arguments from the splash arguments local source once, when the view
 * model is created, and stores them in the inherited _arguments value.
 */
package com.briralin.app.feature.gamification.infinite

import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.InfiniteLevelArguments

import kotlinx.coroutines.launch

class InfiniteLevelViewModel(private val splashArgumentsLocalSource: SplashArgumentsLocalSource) :
    ArgumentsViewModel<InfiniteLevelArguments>() {

    init {
        getArguments()
    }

    private fun getArguments() {
        viewModelScope.launch {
            // Because the read runs in a coroutine, _arguments is set only after the lookup
            // returns. The fixed key means every instance reads the same stored arguments.
            _arguments.value =
                splashArgumentsLocalSource.getInfiniteLevelArguments("Id_Infinite_Level_Arguments")
        }
    }

}
