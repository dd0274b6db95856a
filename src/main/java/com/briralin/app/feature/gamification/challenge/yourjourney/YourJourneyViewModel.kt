/*
 * Loads the stored journey arguments once, when the view model is created, and publishes them
 * through the inherited _arguments holder.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.YourJourneyArguments
import kotlinx.coroutines.launch

class YourJourneyViewModel(
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : ArgumentsViewModel<YourJourneyArguments>() {

    init {
        getArguments()
    }

    private fun getArguments() {
        viewModelScope.launch {
            // The assignment runs in viewModelScope, so it is dropped if the view model is cleared
            // before the lookup finishes.
            _arguments.value = splashArgumentsLocalSource.getYourJourneyArguments(
                "Id_Your_Journey_Arguments"
            )
        }
    }
}
