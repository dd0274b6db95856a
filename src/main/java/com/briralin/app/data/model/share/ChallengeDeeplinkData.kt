/*
 * Holds the challenge title and optional level number carried by a deeplink.
 */
package com.briralin.app.data.model.share

data class ChallengeDeeplinkData(
    val challengeTitle: String,
    val levelNumber: String?,
) : DeeplinkData
