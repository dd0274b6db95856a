package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.Context
import android.content.Intent
import com.briralin.app.feature.prayers.player.PrayerServiceV2
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments

// Runs each time the view lifecycle reaches RESUMED.
internal class ResumedCollectorBlock(
    private val fragment: SharedPrayerDetailsFragment,
    private val arguments: SharedPrayerDetailsArguments
) {
    /**
     * Called again on every return to RESUMED, so both steps repeat after each resume.
     */
    suspend fun execute() {
        // The running check keeps BIND_AUTO_CREATE from starting a service that is stopped.
        if (fragment.currentPrayerPosition != null && fragment.isServiceRunning()) {
            // Rebind only when a prayer is selected and the player service is already running
            fragment.requireContext().bindService(
                Intent(
                    fragment.requireContext(),
                    PrayerServiceV2::class.java
                ), fragment.serviceConnection, Context.BIND_AUTO_CREATE
            )
        }
        // Runs whether or not the rebind happened, so details reload on every resume.
        fragment.viewModel.getPrayerDetails(
            arguments.prayerId,
            arguments.isFromDeeplink
        )
    }
}
