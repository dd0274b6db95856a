/*
 * One row of badges, whose id defaults to a random UUID and keys both diffing and saved scroll.
 */
package com.briralin.app.feature.profile.myjourney.challenge

import com.briralin.app.feature.profile.badges.BadgeDisplayItem
import java.util.UUID

data class ChallengeBadges(
    val id: String = UUID.randomUUID().toString(),
    val badges: List<BadgeDisplayItem>
) : ChallengeDisplayItem()
