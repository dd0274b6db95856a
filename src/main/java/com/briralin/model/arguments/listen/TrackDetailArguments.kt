/*
 * Bundles the state a track detail screen is opened with: the track list and current position, the
 * related playlist, daily-worship context and publishing details. Kotlin Parcelize generates the
 * Parcelable implementation, and Moshi generates a JSON adapter for the same fields.
 */
package com.briralin.model.arguments.listen

import android.os.Parcelable
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.listen.Track
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Only allTracks, currentTrackIndex, the two playlist strings and the two playlist flags lack
 * defaults, so callers must supply them. currentTrackIndex should fall within 0 until
 * allTracks.size.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TrackDetailArguments constructor(
    val trackHabit: TrackHabit? = null,
    val trackId: String? = null,
    val allTracks: List<Track>,
    val currentTrackIndex: Int, // current index of track within allTracks
     val playlistId: String, //id of related playlist
     val playlistName: String, //name of related playlist
    val isFromPlaylist: Boolean,
    val isPlaylistFromFavorites: Boolean,
    val isTrackHabit: Boolean = false,
    val isPartOfDailyWorship: Boolean = false,
    val nextListenableDailyWorshipItems: List<DailyWorshipItem>? = null,
    val isSharedItem: Boolean = false,
    val selectionScreen: String? = null,
    val selectionCategory: String? = null,
    val isPublished: Boolean? = null,
    val isFeatured: Boolean? = null,
    val datePublished: OffsetDateTime? = null,
    val dateMadeFree: OffsetDateTime? = null,
    val dailyWorshipTitle: String? = null,
    val weeklyTheme: String? = null,
    val launchContextId: String? = null,
    val isFromTodayTab: Boolean = false,
    val evangelismItemId: String? = null,
) : ListenArguments(), Parcelable {

    companion object {
        /**
         * Any code that stores or reads these arguments under this key must use this exact text.
         */
        const val KEY_TRACK_DETAIL_ARGS_ID = "Id_Track_Detail_Arguments"
    }
}
