package com.briralin.app.feature.profile.myjourney.challenge

data class ChallengeHeader(
    val challengeNameKey: String,
    val challengeDescriptionKey: String
) : ChallengeDisplayItem()
