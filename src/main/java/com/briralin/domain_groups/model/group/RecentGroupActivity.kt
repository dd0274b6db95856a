package com.briralin.domain_groups.model.group

/**
 * The unread stories of a group, summed over its spaces, and its newest story.
 */
data class RecentGroupActivity(
    val unreadMessageCount: Int,
    val recentContent: RecentContent,
)
