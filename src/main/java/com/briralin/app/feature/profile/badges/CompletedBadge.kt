/*
 * List item for an earned badge, carrying its image source and title key.
 */
package com.briralin.app.feature.profile.badges

data class CompletedBadge(
    val id: String,
    val image: String,
    val titleKey: String
) : BadgeDisplayItem()
