/*
 * Forwards each connected media service binder to the fragment's onServiceConnected; the callback
 * holds the fragment for as long as the callback is kept.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder

/**
 * A wrapper class for onServiceConnected callback
 */
internal class ServiceConnectedCallback(val fragment: PrayerHabitFragment) :
    (DailyWorshipMediaServiceBinder) -> Unit {
    override fun invoke(binder: DailyWorshipMediaServiceBinder) {
        fragment.onServiceConnected(binder)
    }
}
