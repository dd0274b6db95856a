/*
 * Maps one story to a row of the Room table "stories", keyed by a storyId the caller supplies,
 * because autoGenerate is false.
 */
package com.briralin.data.db.story

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.briralin.model.listen.ContentEligibilityType
import java.time.OffsetDateTime

/**
 * Room can only store tags and the OffsetDateTime fields through type converters. The isFavorite
 * column default of "false" applies at the SQL level, but Kotlin callers must still pass a value.
 * The last four vars have constructor defaults, so they can be omitted and changed later.
 */
@Entity(tableName = "stories")
data class StoryEntity(
    @PrimaryKey(autoGenerate = false)
    val storyId: String,
    val image: String?,
    val imageUploadId: String?,
    val title: String,
    val author: String,
    val categoryId: String,
    val tags: List<String>,
    val description: String,
    val isFree: Boolean,
    @ColumnInfo(defaultValue = "false")
    val isFavorite: Boolean,
    val lastProgress: Long?,
    val language: String,
    val creationDate: OffsetDateTime,
    val updatedDate: OffsetDateTime?,
    val hasBackgroundMusic: Boolean,
    val narrator: String?,
    val audio: String?,
    val video: String?,
    val videoToAudio: String?,
    val duration: Long,
    val categoryIcon: String?,
    val categoryName: String?,
    val eligibilityType: ContentEligibilityType?,
    var isPublished: Boolean? = false,
    var publishDate: OffsetDateTime? = null,
    var dateMadeFree: OffsetDateTime? = null,
    var dateRemovedFromFree: OffsetDateTime? = null
)
