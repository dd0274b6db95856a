package com.briralin.app.extensions

import android.content.Context
import android.content.Intent

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.prayers.player.PrayerServiceV2

/**
 * This extension function stops the following media services:
 * 1. DailyWorshipMediaService
 * 2. MusicService
 * 3. PrayerService
 *
 */
fun Context.stopAllMediaServices() {
    // Stopping DailyWorship service
    val dailyWorshipServiceIntent = Intent(this, DailyWorshipMediaService::class.java)
    // Stopping a service that isn't running just returns false, so each stop is issued without
    // checking first.
    this.stopService(dailyWorshipServiceIntent)

    // Stopping MusicService
    val musicServiceIntent = Intent(this, MusicService::class.java)
    this.stopService(musicServiceIntent)

    // Stopping PrayerService
    val prayerServiceIntent = Intent(this, PrayerServiceV2::class.java)
    this.stopService(prayerServiceIntent)
}

/**
 * This extension function stops the prayer service.
 */
fun Context.stopPrayerService() {
    // This is the same stop as the last one in stopAllMediaServices.
    val prayerServiceIntent = Intent(this, PrayerServiceV2::class.java)
    this.stopService(prayerServiceIntent)
}
