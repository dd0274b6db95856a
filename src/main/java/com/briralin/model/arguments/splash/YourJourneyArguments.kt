/*
 * Splash arguments that carry a challenge list, serialized by a generated Moshi adapter and found
 * under a constant key.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.Challenge
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YourJourneyArguments(val challengesWithProgress: List<Challenge>) : SplashArguments() {

    companion object {
        const val KEY_YOUR_JOURNEY_ARGS_ID: String = "Id_Your_Journey_Arguments"
    }

}
