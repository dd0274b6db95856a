/*
 * Single stateless divider row; being an object, every divider is the same instance.
 */
package com.briralin.app.feature.profile.myjourney.challenge

object ChallengeDivider : ChallengeDisplayItem()
