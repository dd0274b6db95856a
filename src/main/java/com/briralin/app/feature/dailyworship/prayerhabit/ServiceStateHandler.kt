/*
 * Wraps the fragment as a (DailyWorshipMediaServiceState) -> Unit callback that passes each
 * service state straight to handleServiceState.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState

class ServiceStateHandler(
    private val fragment: PrayerHabitFragment) : (DailyWorshipMediaServiceState) -> Unit {

    override fun invoke(serviceState: DailyWorshipMediaServiceState) {
        fragment.handleServiceState(serviceState)
    }

}
