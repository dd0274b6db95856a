/*
 * Pairs each background ambiance drawable with the name of the audio track played with it, and
 * lets callers find that track from the drawable resource id alone. The sealed objects are the
 * only valid pairs, and the companion lookup maps any other id to an exception.
 */
package com.briralin.app.feature.dailyworship

import androidx.annotation.DrawableRes

import com.briralin.app.R

sealed class Ambiance(
    @DrawableRes val ambianceId: Int,
    val trackName: String,
) {
    object Airborne : Ambiance(R.drawable.bg_ambience_airborne, "track_ambience_airborne")
    object Beachside : Ambiance(R.drawable.bg_ambience_beachside, "track_ambience_beachside")
    object Evergreen : Ambiance(R.drawable.bg_ambience_evergreen, "track_ambience_evergreen")
    object Dawn : Ambiance(R.drawable.bg_ambience_dawn, "track_ambience_dawn")
    object Sahara : Ambiance(R.drawable.bg_ambience_sahara, "track_ambience_sahara")
    object Coastal : Ambiance(R.drawable.bg_ambience_coastal, "track_ambience_coastal")
    /**
     * Cavern and Sleep1 use the same track name, so both backgrounds play the same audio.
     */
    object Cavern : Ambiance(R.drawable.bg_ambience_cavern, "track_ambience_sleep1_cavern")
    object Reach : Ambiance(R.drawable.bg_ambience_reach, "track_ambience_reach")
    object Sleep1 : Ambiance(R.drawable.bg_ambience_sleep1, "track_ambience_sleep1_cavern")
    object Sleep2 : Ambiance(R.drawable.bg_ambience_sleep2, "track_ambience_sleep2")
    object Sleep3 : Ambiance(R.drawable.bg_ambience_sleep3, "track_ambience_sleep3")

    companion object {
        /**
         * Branches are checked in order and the first equal id wins. For example,
         * R.drawable.bg_ambience_reach returns "track_ambience_reach", and an id matching no
         * object throws instead of returning null.
         */
        fun getAmbianceForId(@DrawableRes ambianceId: Int): String = when (ambianceId) {
            Airborne.ambianceId -> Airborne.trackName
            Beachside.ambianceId -> Beachside.trackName
            Evergreen.ambianceId -> Evergreen.trackName
            Dawn.ambianceId -> Dawn.trackName
            Sahara.ambianceId -> Sahara.trackName
            Coastal.ambianceId -> Coastal.trackName
            Cavern.ambianceId -> Cavern.trackName
            Reach.ambianceId -> Reach.trackName
            Sleep1.ambianceId -> Sleep1.trackName
            Sleep2.ambianceId -> Sleep2.trackName
            Sleep3.ambianceId -> Sleep3.trackName
            else -> throw IllegalArgumentException("Unknown track for ambianceId $ambianceId")
        }
    }
}
