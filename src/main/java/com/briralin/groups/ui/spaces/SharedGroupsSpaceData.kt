/*
 * A Moshi JSON model pairing a group id with a space id.
 */
package com.briralin.groups.ui.spaces

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedGroupsSpaceData (
    val groupId: String,
    val spaceId: String
)
