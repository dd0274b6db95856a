/*
 * Bundles a playlist's playback state into one Parcelable value: list identity and source flags,
 * two item lists, current index, volume, repeat mode, publication dates and analytics context.
 */
package com.briralin.app.feature.music.track

import android.os.Parcelable
import com.briralin.model.listen.MediaPlayerItem
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistMediaItem(
    val itemListId: String,
    val itemListName: String,
    val isItemListFromFavorites: Boolean,
    val allItems: List<MediaPlayerItem>,
    val items: List<MediaPlayerItem>,
    val currentItemIndex: Int,
    val isShared: Boolean,
    val volume: Float,
    val repeatMode: RepeatMode,
    val isPartOfDailyWorship: Boolean,
    val selectionScreen: String?,
    val selectionCategory: String?,
    val isPublished: Boolean?,
    val isFeatured: Boolean?,
    val datePublished: OffsetDateTime?,
    val dateMadeFree: OffsetDateTime?,
    val isFromItemList: Boolean,
    val launchContextIdForAnalytics: String? = null,
    val isFromTodayTab: Boolean = false,
    val initialPlaybackPositionMs: Long? = null
) : Parcelable
