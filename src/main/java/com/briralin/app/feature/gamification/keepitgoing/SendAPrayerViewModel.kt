/*
 * Backs the send-a-prayer screen. It reports whether the user has the basic role, and it saves
 * prayer arguments under an id before publishing a navigation callback.
 */
package com.briralin.app.feature.gamification.keepitgoing

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.util.manager.PaywallManager

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SendAPrayerViewModel(
    private val paywallManager: PaywallManager,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource
) : ArgumentsViewModel<PrayerArguments>() {

    fun isBasicUser(): Boolean = paywallManager.isBasicUserRole()

    /**
     * Saving and publishing run in one coroutine on viewModelScope, so navigateAway is published
     * only after saveArguments returns. If saving throws, no callback is published.
     */
    fun savePrayerArgumentsAndNavigateAway(id: String, argument: PrayerArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            prayersArgumentsLocalSource.saveArguments(id, argument)
            _navigateAway.value = navigateAway
        }
    }

}
