package com.briralin.model

import android.os.Parcelable
import com.briralin.model.listen.ContentEligibilityType
import com.briralin.model.note.Note
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

// MARK: - Share Analytics Data

@Parcelize
data class ShareAnalyticsData(
    val event: String,
    
    val prayerTitle: String? = null,
    val artist: String? = null,
    val courseName: String? = null,
    val playlistName: String? = null,
    val title: String? = null,
    val context: String? = null,
    val note: Note? = null,
    val challengeName: String? = null,
    val challengeLevelNumber: Int? = null,
    val author: String? = null,
    
    val isFeatured: Boolean? = false,
    val isFree: Boolean? = false,
    val isPublished: Boolean? = false,
    val contentEligibility: ContentEligibilityType? = null,
    val contentLength: Long? = null,
    val datePublished: OffsetDateTime? = null,
    val dateMadeFree: OffsetDateTime? = null,
    val dateRemovedFromFree: OffsetDateTime? = null,
    val noRecipients: Int? = null,
    val prayerType: String? = null
) : Parcelable
