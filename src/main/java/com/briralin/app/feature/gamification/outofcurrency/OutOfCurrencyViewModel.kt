/*
 * Closes the out-of-currency screen once a prayer gets shared: the day's share state is captured
 * at construction, and each check compares the current state against it, emitting a one-shot
 * navigate-up signal.
 */
package com.briralin.app.feature.gamification.outofcurrency

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService

class OutOfCurrencyViewModel(
  private val dateTimeService: DateTimeService,
  private val userSelectionManager: UserSelectionManager,
  userAccessor: UserAccessor
) : ViewModel() {
  /**
   * Throws IllegalArgumentException during construction if there is no user or no user id.
   */
  private val userId = requireNotNull(userAccessor.user?.userId)

  /**
   * Declared after userId on purpose, since hasSharedPrayerToday reads userId during
   * initialization.
   */
  private val initialWasPrayerSharedToday = hasSharedPrayerToday()

  private val _shouldNavigateUp = SingleLiveEvent<Boolean>()
  val shouldNavigateUp: LiveData<Boolean> = _shouldNavigateUp

  fun checkIfPrayerWasShared() {
    val hasSharedPrayer = hasSharedPrayerToday()

    // True only on a false-to-true change; if a prayer was already shared at creation this stays
    // false.
    _shouldNavigateUp.value = hasSharedPrayer && initialWasPrayerSharedToday != hasSharedPrayer
  }

  fun hasSharedPrayerToday(): Boolean {
    val lastCurrencyGrantedTimestamp = dateTimeService.getDateForMillis(
        userSelectionManager.getLastSentPrayerForGamificationTimestamp(userId)
    )
    return dateTimeService.isSameDay(lastCurrencyGrantedTimestamp, dateTimeService.now())
  }
}
