/*
 * Loads the calendar dialog's arguments once, when the view model is created, from the splash
 * arguments local source and publishes them through the inherited _arguments.
 */
package com.briralin.app.feature.calendar

import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.CalendarDialogArguments

import kotlinx.coroutines.launch

class DailyWorshipCalendarViewModel(
  private val splashArgumentsLocalSource: SplashArgumentsLocalSource
) : ArgumentsViewModel<CalendarDialogArguments>() {

  init {
    fetchArguments()
  }

  private fun fetchArguments() {
    viewModelScope.launch {
      // The source is read under a fixed key. The result is assigned only after the coroutine
      // finishes, so observers may first see the earlier value.
      _arguments.value = splashArgumentsLocalSource.getCalendarDialogArguments("Id_Calendar_Dialog_Arguments")
    }
  }
}
