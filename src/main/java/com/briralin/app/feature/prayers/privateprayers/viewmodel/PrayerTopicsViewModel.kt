/*
 * Fetches prayer topics once when the view model is created and exposes them, with loading and
 * error flags, as read-only LiveData for the UI. The fetch runs in viewModelScope, and a second
 * method stores prayer arguments under an id before passing a navigation callback on through
 * _navigateAway.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.domain.usecase.prayers.GetPrayerTopics
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.prayers.PrayerTopic
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrayerTopicsViewModel(
  private val getPrayerTopics: GetPrayerTopics,
  private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<PrayerArguments>() {
  private val _isLoading = MutableLiveData<Boolean>()
  private val _isError = SingleLiveEvent<Boolean>()
  private val _prayerTopics = MutableLiveData<List<PrayerTopic>>()

  init {
    initPrayerTopics()
  }

  /**
   * The loading flag is cleared in finally, so it ends false on success or failure; an exception
   * only raises the error flag and leaves _prayerTopics unset.
   */
  private fun initPrayerTopics(): Job = viewModelScope.launch {
    _isLoading.value = true
    try {
      _prayerTopics.value = getPrayerTopics()
    } catch (e: Exception) {
      _isError.value = true
    } finally {
      _isLoading.value = false
    }
  }

  val prayerTopics: LiveData<List<PrayerTopic>>
    get() = _prayerTopics

  val isError: LiveData<Boolean>
    get() = _isError

  val isLoading: LiveData<Boolean>
    get() = _isLoading

  fun savePrayerArgumentsAndNavigateAway(
    id: String, arguments: PrayerArguments, navigateAway: () -> Unit
  ) {
    // If saveArguments throws, _navigateAway is never assigned.
    viewModelScope.launch {
      prayersArgumentsLocalSource.saveArguments(id, arguments)
      // Navigation is triggered only after the arguments are stored
      _navigateAway.value = navigateAway
    }
  }
}
