/*
 * Reacts to each (previous, current) locale pair by passing both lists and the activity to the
 * language service's running-language-change handling.
 */
package com.briralin.app

import android.os.LocaleList
import kotlin.Pair

class BriralinActivityObserveConfigurationChangeHandler(
    private val activity: BriralinActivity,
) : suspend (Pair<LocaleList, LocaleList>) -> Unit {
    override suspend fun invoke(locales: Pair<LocaleList, LocaleList>) {
        activity.languageService.onChangeLanguageWhileRunning(
            locales.first,
            locales.second,
            activity,
            {
                // This callback is handed to the language service and clears the screen priority
                // presenter's state.
                activity.screenPriorityPresenter.clearScreenState()
            },
        )
    }
}
