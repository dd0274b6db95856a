/*
 * Holds the tree welcome screen's state and exposes tree stats, loading and error as LiveData. On
 * creation it loads the stored welcome arguments and then fetches today's tree stats. Both steps
 * run in one viewModelScope coroutine, so the arguments are set before the stats are requested.
 * saveTodayArgumentsAndNavigateAway stores the today arguments first, then hands the navigation
 * callback to the view through _navigateAway.
 */
package com.briralin.app.feature.auth.signup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core.analytics.AnalyticsService
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.model.arguments.today.TodayArguments
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.util.SingleLiveEvent
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TreeWelcomeViewModel constructor(
  private val dailyWorshipRepository: DailyWorshipRepository,
  private val dateTimeService: DateTimeService,
  private val todayArgumentsLocalSource: TodayArgumentsLocalSource,
  private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
  private val analyticsService: AnalyticsService,
  private val savedStateHandle: SavedStateHandle,
) : ArgumentsViewModel<TreeWelcomeArguments>() {
  private val _treeStats: MutableLiveData<DailyWorshipTreeStats?> = MutableLiveData()

  val treeStats: LiveData<DailyWorshipTreeStats?>
    get() = _treeStats

  private var _error: SingleLiveEvent<String?> = SingleLiveEvent()

  val error: LiveData<String?>
    get() = this._error

  private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()

  val isLoading: LiveData<Boolean>
    get() = _isLoading

  /**
   * Reads the saved state under the same key that TreeWelcomeFragmentArgs writes, and yields false
   * when the value is absent or null.
   */
  val shouldShowPlantYourSeedScreen: Boolean
    get() =
      savedStateHandle.get<Boolean>(SHOULD_SHOW_PLANT_YOUR_SEED_SCREEN) ?: false

  init {
    loadArguments()
  }

  // Loads the stored tree welcome arguments, then the tree stats for today.
  private fun loadArguments() {
    viewModelScope.launch {
      _arguments.value =
          splashArgumentsLocalSource.getTreeWelcomeArguments("Id_Tree_Welcome_Arguments")
      loadTreeStats()
    }
  }

  private suspend fun loadTreeStats() {
    val today = dateTimeService.now()
    // The repository is queried with a year-month-day string built from the current time.
    val dateFormatted = dateTimeService.getDateFormatted(today, "yyyy-MM-dd")

    try {
      // The loading flag is set inside try so that finally always clears it. On failure, treeStats
      // keeps its previous value and only error receives the exception message.
      _isLoading.value = true
      val treeStats = dailyWorshipRepository.getDailyWorshipTreeStats(dateFormatted)
      this._treeStats.value = treeStats
    } catch (e: Exception) {
      this._error.value = e.message
    } finally {
      _isLoading.value = false
    }
  }

  fun saveTodayArgumentsAndNavigateAway(
    id: String,
    arguments: TodayArguments,
    navigateAway: () -> Unit
  ) {
    viewModelScope.launch {
      // The save is awaited before the callback is published, so the arguments are already stored
      // when navigation happens.
      todayArgumentsLocalSource.saveArguments(id, arguments)
      _navigateAway.value = navigateAway
    }
  }

  companion object {
    private const val SHOULD_SHOW_PLANT_YOUR_SEED_SCREEN: String =
        "shouldShowPlantYourSeedScreen"
  }
}
