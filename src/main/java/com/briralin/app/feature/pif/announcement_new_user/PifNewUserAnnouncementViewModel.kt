/*
 * Sends analytics through PifAnalyticsInteractor and tags every event with the fixed screen name
 * "pif_new_announcement": a screen view, and a transition whose target screen the caller names.
 */
package com.briralin.app.feature.pif.announcement_new_user

import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor

class PifNewUserAnnouncementViewModel(
    private val pifAnalyticsInteractor: PifAnalyticsInteractor
) : ViewModel() {
    fun sendScreenView() {
        pifAnalyticsInteractor.sendPifScreenView("pif_new_announcement")
    }

    fun sendScreenTransition(toScreen: String) {
        pifAnalyticsInteractor.sendScreenTransition(
            "pif_new_announcement",
            toScreen
        )
    }
}
