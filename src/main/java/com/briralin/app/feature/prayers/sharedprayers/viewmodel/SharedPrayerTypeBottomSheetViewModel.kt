/*
 * Stores shared-praying arguments under an id inside viewModelScope, then publishes the supplied
 * navigation callback through _navigateAway once the save has completed.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewmodel

import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import kotlinx.coroutines.launch

class SharedPrayerTypeBottomSheetViewModel(
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<SharedPrayingArguments>() {

    fun savePrayerArgumentsAndNavigateAway(
        id: String,
        arguments: SharedPrayingArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, arguments)
            // Because it runs after the suspend save returns, navigation never starts before the
            // arguments are stored.
            _navigateAway.value = navigateAway
        }
    }
}
