/*
 * Defines an immutable story record that Moshi's generated adapter converts to and from JSON, and
 * that Parcelize lets Android pass between components.
 */
package com.briralin.model.listen

import android.os.Parcelable
import com.briralin.model.dailyworship.Reflection
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so Moshi's generated adapter rejects JSON that lacks any non-null
 * field; only the nullable ones, such as duration or the publish and free-status dates, may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Story(
    val id: String,
    val imageUrl: String,
    val imageUploadId: String,
    val title: String,
    val author: String,
    val subtitle: String,
    val duration: Long?,
    val isFavorite: Boolean,
    val category: Category,
    val isMultipleFeatured: Boolean,
    val displayType: StoryDisplayType,
    val tags: List<String>,
    val creationDate: OffsetDateTime,
    val updatedDate: OffsetDateTime?,
    val isFree: Boolean,
    val isFeatured: Boolean,
    val reflection: Reflection,
    val lastProgress: Long?,
    val language: String,
    val eligibilityType: ContentEligibilityType?,
    val isPublished: Boolean,
    val isUnlocked: Boolean,
    val publishDate: OffsetDateTime?,
    val dateMadeFree: OffsetDateTime?,
    val dateRemovedFromFree: OffsetDateTime?,
): Parcelable
