package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * A data class representing a summary of a group activity item.
 *
 * @property id Unique identifier for the activity
 * @property activityType Type/category of the activity
 * @property entityType Type of entity associated with the activity
 * @property entityId ID of the associated entity
 * @property path Navigation path related to the activity
 * @property activityCardTitle Display title for the activity card
 * @property imageUrl URL of the image to display for the activity
 * @property createdDate Date and time when the activity was created
 * @property readDate Date and time when the activity was marked read (null if unread)
 * @property extraFields Additional activity-specific information
 */
@JsonClass(generateAdapter = true)
data class GroupsActivitySummaryItemDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "activityType")
    val activityType: String,

    @Json(name = "entityType")
    val entityType: String,

    @Json(name = "entityId")
    val entityId: String,

    @Json(name = "path")
    val path: String,

    @Json(name = "activityCardTitle")
    val activityCardTitle: String,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "createdDate")
    val createdDate: OffsetDateTime,

    @Json(name = "readDate")
    val readDate: OffsetDateTime?,

    @Json(name = "extraFields")
    val extraFields: Map<String, String> = emptyMap(),
) {
    /**
     * Both constants are compile-time values usable without an instance. Nothing in this class
     * checks path against them, so path can still hold any string the JSON carries.
     */
    companion object {
        const val PATH_NAME_SPACES = "spaces"
        const val PATH_NAME_STORIES = "stories"
    }
}
