/*
 * Extension helpers that classify a Space from its fields: moderation comes from its capabilities
 * and chat from its display mode, while spaces owned by "system" are further matched by exact or
 * partial name.
 */
@file:JvmName("SpaceKt")

package com.briralin.domain_groups.model.space

fun Space.isModerated(): Boolean {
    return spaceCapabilities.isModerated()
}

/**
 * Declared on a nullable receiver, so a space without capabilities counts as unmoderated with no
 * null check at the call site.
 */
fun SpaceCapabilities?.isModerated(): Boolean {
    return this?.moderatedSpaceConfiguration != null
}

// Null only when neither count is known; a missing count otherwise counts as zero
val Space.totalMessageCount: Int?
    get() {
        if (totalStoryCount == null && totalCommentCount == null) return null

        val safeTotalStoryCount = totalStoryCount ?: 0
        val safeTotalCommentCount = totalCommentCount ?: 0
        // For example, 3 stories and null comments return 3.
        return safeTotalStoryCount + safeTotalCommentCount
    }

fun Space.isChat(): Boolean = displayMode == SpaceDisplayMode.CHAT

fun Space.isCreatedByBriralin(): Boolean = ownerId == "system"

/**
 * Both words must appear, in any order and case-sensitive, so "Daily Question" matches but "daily
 * question" does not.
 */
fun Space.isDailyQuestion() = isCreatedByBriralin() && (name.contains("Daily") && name.contains("Question"))

fun Space.isPublicGratitudeSpace() = isCreatedByBriralin() && (name == "Gratitude")

fun Space.isPublicPrayerRequestsSpace() = isCreatedByBriralin() && (name == "Prayer Requests")

/**
 * Comparing with true makes a null capability, configuration or flag all read as not read-only.
 */
fun Space.isReadOnlyModeratedSpace() = spaceCapabilities?.moderatedSpaceConfiguration?.isReadOnly == true
