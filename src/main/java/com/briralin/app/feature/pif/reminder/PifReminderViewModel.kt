/*
 * Reports PIF reminder analytics. Each variant is turned into a screen name before view,
 * transition and close events go to the analytics interactor.
 */
package com.briralin.app.feature.pif.reminder

import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor

class PifReminderViewModel(
    private val pifAnalyticsInteractor: PifAnalyticsInteractor
) : ViewModel() {

    /**
     * Community maps to b and Bible to c, while Default and Connection both fall through to a, so
     * analytics cannot tell those two apart.
     */
    private fun mapToScreenName(variant: PifReminderVariant): String =
        when (variant) {
            PifReminderVariant.Community -> "pif_reminder_b"
            PifReminderVariant.Bible -> "pif_reminder_c"
            else -> "pif_reminder_a"
        }

    fun onScreenClosed(variant: PifReminderVariant) {
        pifAnalyticsInteractor.sendPifScreenClose(mapToScreenName(variant))
        pifAnalyticsInteractor.sendFeatureRejected("pif_reminder")
    }

    fun sendScreenTransition(variant: PifReminderVariant, toScreen: String) {
        pifAnalyticsInteractor.sendScreenTransition(
            mapToScreenName(variant),
            toScreen
        )
    }

    fun sendScreenView(variant: PifReminderVariant) {
        pifAnalyticsInteractor.sendPifScreenView(mapToScreenName(variant))
    }
}
