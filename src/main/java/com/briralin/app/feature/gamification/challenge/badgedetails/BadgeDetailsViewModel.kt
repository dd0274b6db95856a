/*
 * Loads badge details arguments from the splash argument store when the view model is created and
 * publishes them through the inherited arguments holder.
 */
package com.briralin.app.feature.gamification.challenge.badgedetails

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.BadgeDetailsArguments
import kotlinx.coroutines.launch

class BadgeDetailsViewModel(private val splashArgumentsLocalSource: SplashArgumentsLocalSource) :
    ArgumentsViewModel<BadgeDetailsArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            // The read runs in a coroutine, so observers see the value only after it completes.
            _arguments.value = splashArgumentsLocalSource.getBadgeDetailsArguments("Id_Badge_Details_Arguments")
        }
    }

}
