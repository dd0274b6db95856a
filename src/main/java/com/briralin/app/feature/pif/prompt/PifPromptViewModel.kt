/*
 * Sends PIF prompt screen analytics through PifAnalyticsInteractor and tags every event with a
 * fixed screen name.
 */
package com.briralin.app.feature.pif.prompt

import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor

class PifPromptViewModel(
    private val pifAnalyticsInteractor: PifAnalyticsInteractor,
) : ViewModel() {

    /**
     * Using apply, this sends the feature-engaged event and then the screen-view event, in that
     * order, and returns the interactor.
     */
    fun onScreenStarted(): PifAnalyticsInteractor = pifAnalyticsInteractor.apply {
        sendFeatureEngaged(FEATURE_NAME, AUTHOR)
        sendPifScreenView(SCREEN_NAME)
    }

    fun sendScreenTransition(toScreen: String) {
        pifAnalyticsInteractor.sendScreenTransition(SCREEN_NAME, toScreen)
    }

    fun onScreenClosed() {
        pifAnalyticsInteractor.sendPifScreenClose(SCREEN_NAME)
    }

    private companion object {
        const val SCREEN_NAME = "pif_prompt"
        const val FEATURE_NAME = "pif prompt"
        const val AUTHOR = "pif_prompt"
    }
}
