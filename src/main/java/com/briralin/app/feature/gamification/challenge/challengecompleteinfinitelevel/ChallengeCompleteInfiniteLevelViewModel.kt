/*
 * Loads this screen's arguments once, at construction, and publishes them through the inherited
 * _arguments holder. Observers see nothing until the coroutine finishes, and viewModelScope
 * cancels the work along with the view model.
 */
package com.briralin.app.feature.gamification.challenge.challengecompleteinfinitelevel

import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.ChallengeCompleteInfiniteLevelArguments

import kotlinx.coroutines.launch

class ChallengeCompleteInfiniteLevelViewModel constructor(
  private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : ArgumentsViewModel<ChallengeCompleteInfiniteLevelArguments>() {
  init {
      getArguments()
  }

  private fun getArguments(): Unit {
      viewModelScope.launch {
          // Every instance queries the source with this same fixed key.
          _arguments.value =
              splashArgumentsLocalSource.getChallengeCompleteInfiniteLevelArguments("Id_Challenge_Complete_Infinite_Level_Arguments")
      }
  }
}
