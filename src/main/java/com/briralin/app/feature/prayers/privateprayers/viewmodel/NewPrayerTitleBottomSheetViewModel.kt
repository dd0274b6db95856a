/*
 * Loads the arguments for the new-prayer-title sheet when the view model is created, reading them
 * under a fixed id into _arguments. It also saves PrayerArguments under an id given by the caller.
 * Because the steps run in order inside one coroutine, _navigateAway is set only after
 * saveArguments returns. Any screen reached through that callback can then read the saved
 * arguments.
 */
package com.briralin.app.feature.prayers.privateprayers.viewmodel

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.model.arguments.prayer.NewPrayerTitleArguments
import com.briralin.model.arguments.prayer.PrayerArguments
import kotlinx.coroutines.launch

class NewPrayerTitleBottomSheetViewModel(
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
) : ArgumentsViewModel<NewPrayerTitleArguments>() {

    init {
        loadArguments()
    }

    private fun loadArguments() {
        // _arguments is assigned only when the suspend call completes, so observers see the loaded
        // value some time after init.
        viewModelScope.launch {
            _arguments.value =
                prayersArgumentsLocalSource.getNewPrayerTitleArguments("Id_New_Prayer_Title_Arguments")
        }
    }

    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: PrayerArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(
                id,
                arguments,
            )
            // The callback is stored in _navigateAway, not invoked here.
            _navigateAway.value = navigateAway
        }
    }
}
