/*
 * Backs the tree intro onboarding screen: on creation it reads this screen's arguments from local
 * storage into the inherited _arguments state. It also offers two actions run in viewModelScope,
 * one that stores splash arguments before publishing a navigation callback through _navigateAway,
 * and one that warms the daily worship cache for today's date.
 */
package com.briralin.app.feature.auth.signup

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.domain.usecase.dailyworship.WarmModularDailyWorshipCache
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.model.arguments.splash.TreeIntroOnboardingArguments
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.launch

class TreeIntroOnboardingViewModel(
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
    private val warmModularDailyWorshipCache: WarmModularDailyWorshipCache,
    private val dateTimeService: DateTimeService,
) : ArgumentsViewModel<TreeIntroOnboardingArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value =
                splashArgumentsLocalSource.getTreeIntroOnboardingArguments("Id_Tree_Intro_Onboarding_Arguments")
        }
    }

    fun saveSplashArgumentsAndNavigateAway(id: String, arguments: SplashArguments, navigationAction: () -> Unit) {
        viewModelScope.launch {
            splashArgumentsLocalSource.saveArguments(id, arguments)
            // This is set only after saveArguments returns, so whatever runs the callback finds
            // the arguments already stored.
            _navigateAway.value = navigationAction
        }
    }

    fun warmDailyWorshipCache() {
        viewModelScope.launch {
            warmModularDailyWorshipCache(dateTimeService.getCurrentDateFormatted())
        }
    }
}
