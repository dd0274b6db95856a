/*
 * Categories of shared content that a Screenshot carries to tag itself.
 */
package com.briralin.core_ui.share.data

enum class SharingContentType {
    QUOTE, VERSE, DEVOTIONAL, COMPLETED_DAILY_WORSHIP, CHALLENGE_LEVEL_BADGE
}
