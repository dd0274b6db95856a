/*
 * Loads the DevotionalReadingArguments for one id from the local daily worship source and
 * publishes them through the inherited _arguments holder.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import kotlinx.coroutines.launch

public class DevotionalReadingViewModel(
  private val id: String,
  dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
) : ArgumentsViewModel<DevotionalReadingArguments>() {
  public val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource =
      dailyWorshipArgumentsLocalSource

  init {
    // Loading starts as soon as the view model is constructed, so observers may see the holder's
    // initial value until the launched coroutine finishes.
    loadArguments()
  }

  /**
   * Runs in viewModelScope, so the load is cancelled if the view model is cleared before the
   * source returns.
   */
  private fun loadArguments() = viewModelScope.launch {
    _arguments.value = dailyWorshipArgumentsLocalSource.getDevotionalReadingArguments(id)
  }
}
