/*
 * Holds one story's full record, read from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable.
 */
package com.briralin.model.listen

import android.os.Parcelable
import com.briralin.model.dailyworship.Reflection
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Only duration is mutable, so it can be set after construction, while isFromRemote and isUnlocked
 * fall back to true and false when a constructor call or the JSON omits them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StoryDetail(
    val id: String,
    val image: String?,
    val imageUploadId: String?,
    val title: String,
    val author: String,
    var duration: Long?,
    val category: Category,
    val tags: List<String>,
    val description: String,
    val reflection: Reflection,
    val isFavorite: Boolean,
    val creationDate: OffsetDateTime,
    val updatedDate: OffsetDateTime?,
    val isFree: Boolean,
    val isFeatured: Boolean,
    val isFromRemote: Boolean = true,
    val lastProgress: Long?,
    val language: String,
    val isPublished: Boolean,
    val isUnlocked: Boolean = false,
    val eligibilityType: ContentEligibilityType?,
    val publishDate: OffsetDateTime?,
    val dateMadeFree: OffsetDateTime?,
    val dateRemovedFromFree: OffsetDateTime?
) : Parcelable
