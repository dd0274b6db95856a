/*
 * Carries optional journey challenges for the My Journey splash; they default to null.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.myjourney.MyJourneyChallenges
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyJourneyArguments(
    val challenges: MyJourneyChallenges? = null
) : SplashArguments() {
    companion object {
        const val KEY_MY_JOURNEY_ARGS_ID = "Id_My_Journey_Arguments"
    }
}
