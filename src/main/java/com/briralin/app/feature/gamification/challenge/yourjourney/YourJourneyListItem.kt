/*
 * Defines three closed row kinds for a journey list: a heading string, a group of challenges, or a
 * message string.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import com.briralin.model.gamification.Challenge

sealed class YourJourneyListItem {
    data class Title(val title: String) : YourJourneyListItem()
    data class ChallengeItem(val challenges: List<Challenge>) : YourJourneyListItem()
    data class Message(val message: String) : YourJourneyListItem()
}
