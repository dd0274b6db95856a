/*
 * Sealed base for header, badges and divider rows, so the adapter's when branches stay exhaustive.
 */
package com.briralin.app.feature.profile.myjourney.challenge

sealed class ChallengeDisplayItem
