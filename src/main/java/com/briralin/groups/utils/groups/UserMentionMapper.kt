package com.briralin.groups.utils.groups

import com.briralin.core_ui.social.MentionUser
import com.briralin.domain_groups.model.member.GroupMember

/**
 * Converts a [GroupMember] to a [MentionUser] using its user id, nickname
 * and profile picture url.
 */
fun GroupMember.toMentionUser(): MentionUser = MentionUser(
    userId,
    nickname,
    profilePictureUrl,
)

/**
 * Keeps order and size: one MentionUser per member.
 */
fun List<GroupMember>.toMentionUsers() : List<MentionUser> = this.map { it.toMentionUser() }
