/*
 * Compares SmallGroup values while ignoring the query strings on thumbnail URLs, which are
 * stripped with Android's Uri builder.
 */
package com.briralin.groups.analytics.groups

import android.net.Uri

import com.briralin.domain_groups.model.group.SmallGroup

/**
 * True only when the listed fields match and the thumbnails match once their queries are removed.
 */
internal fun SmallGroup.equalsWithThumbnailUrlWithoutQueryParams(other: SmallGroup): Boolean {
    return equalsWithoutThumbnailUrl(other) && thumbnailUrlEqualsWithoutQueryParams(other)
}

private fun SmallGroup.equalsWithoutThumbnailUrl(other: SmallGroup): Boolean {
    return id == other.id
            && name == other.name
            && isAllowInvitation == other.isAllowInvitation
            && isAllowNewStory == other.isAllowNewStory
            && isAllowFellowshipRequests == other.isAllowFellowshipRequests
            && isActive == other.isActive
            && createDate == other.createDate
            && invitationCode == other.invitationCode
}

internal fun SmallGroup.getThumbnailUrlWithoutQueryParams(): String {
    return Uri.parse(thumbnailUrl)
        .buildUpon()
        .clearQuery()
        .build()
        .toString()
}

/**
 * Exact equality is checked first, so the Uri parsing runs only when the strings differ. Example:
 * a.png?v=1 and a.png?v=2 fail the first check but both strip to a.png, so they count as equal.
 */
internal fun SmallGroup.thumbnailUrlEqualsWithoutQueryParams(other: SmallGroup): Boolean {
    return thumbnailUrl == other.thumbnailUrl
            || getThumbnailUrlWithoutQueryParams() == other.getThumbnailUrlWithoutQueryParams()
}
