/*
 * Maps social DTOs into domain results. Both like-status DTOs reduce to a single isLiked flag. A
 * reaction list becomes a map keyed by item type and id, and each value holds only the like
 * reaction taken from that item's counts.
 */
package com.briralin.domain.mapper.social

import com.briralin.data.service.social.dto.LikedSocialContentItemDto
import com.briralin.data.service.social.dto.SocialContentItemReactionCountDto
import com.briralin.data.service.social.dto.SocialContentItemReactionDto
import com.briralin.data.service.social.dto.SocialContentItemReactionListDto
import com.briralin.data.service.social.dto.SocialContentItemToggledOnDto
import com.briralin.domain.model.social.LikedSocialContentItemResult
import com.briralin.domain.model.social.Reaction
import com.briralin.domain.model.social.ReactionStat
import com.briralin.domain.model.social.ReactionStats
import com.briralin.domain.model.social.ReactionStatsKey
import com.briralin.domain.model.social.ReactionStatsType

fun LikedSocialContentItemDto.toModel(): LikedSocialContentItemResult {
    return LikedSocialContentItemResult(isLiked = isLiked)
}

fun SocialContentItemToggledOnDto.toModel(): LikedSocialContentItemResult {
    return LikedSocialContentItemResult(isLiked = isLiked)
}

fun SocialContentItemReactionListDto.toModel(): ReactionStats {
    // associate keeps the last entry when two reactions share the same type and id. An earlier
    // duplicate is silently overwritten.
    return ReactionStats(reactions = reactions.associate {
        ReactionStatsKey(
            itemType = ReactionStatsType.getByValue(it.type),
            itemId = it.id
        ) to ReactionStat(likes = it.getLikes())
    })
}

/**
 * Returns null when no count matches the fixed reaction-type string. If several match, find takes
 * only the first. For example, counts holding another type and then the matching one with count 3
 * give Reaction(count = 3).
 */
private fun SocialContentItemReactionDto.getLikes(): Reaction? {
    val likes = counts.find { it.reactionType == "\u2764\ufe0f" } ?: return null
    return Reaction(
        count = likes.count,
        isUserReacted = likes.isUserReacted
    )
}
