/*
 * Backs the unlock content dialog. On creation it reads the dialog's arguments from the splash
 * local source. On request it turns a date into a daily worship title, published as the passage
 * theme, and sends failures as one-shot error messages. It asks the paywall manager on every read
 * whether the user has the basic role.
 */
package com.briralin.app.feature.gamification.unlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipTitle
import com.briralin.model.arguments.splash.UnlockContentDialogArguments
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.DateTimeService

import java.time.OffsetDateTime

import kotlinx.coroutines.launch

class UnlockContentViewModel(
  private val paywallManager: PaywallManager,
  private val dateTimeService: DateTimeService,
  private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
  private val getDailyWorshipTitle: GetDailyWorshipTitle,
) : ArgumentsViewModel<UnlockContentDialogArguments>() {
  private val _passageTheme = MutableLiveData<String?>()
  private var _error = SingleLiveEvent<String?>()
  private var _isUnlockDone = SingleLiveEvent<Boolean>()

  init {
    loadArguments()
  }

  private fun loadArguments() {
    // The arguments are read under a fixed key and assigned inside a viewModelScope coroutine, so
    // the inherited arguments value stays unset until that coroutine finishes.
    viewModelScope.launch {
      _arguments.value =
          splashArgumentsLocalSource.getUnlockContentDialogArguments(
              "Id_Unlock_Content_Dialog_Arguments")
    }
  }

  val error: LiveData<String?> get() = _error

  fun getPassageName(date: OffsetDateTime): Unit {
    // The date is formatted before launching, so each call fixes its query string at once.
    // Overlapping calls each run their own lookup, and whichever finishes last sets the theme.
    val formattedDate = dateTimeService.getDateFormatted(date, DATE_FORMAT_PATTERN)
    viewModelScope.launch {
      try {
        val name = getDailyWorshipTitle(formattedDate)
        // A null title sets the theme to null instead of keeping the previous value.
        _passageTheme.value = name?.name
      } catch (e: Exception) {
        _error.value = e.message
      }
    }
  }

  val passageTheme: LiveData<String?> get() = _passageTheme

  val isBasicUser: Boolean get() = paywallManager.isBasicUserRole()

  val isUnlockDone: LiveData<Boolean> get() = _isUnlockDone

  companion object {
    private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
  }
}
