/*
 * Carries a playlist, a track array and an Int index as one Parcelable, with Parcelize generating
 * the parcel code.
 */
package com.briralin.app.feature.music.playlist

import android.os.Parcelable
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Track
import kotlinx.parcelize.Parcelize

@Parcelize
class PlaylistDetailNavigationDetails(
    val allTracks: Array<Track>,
    val index: Int,
    val playlist: Playlist
) : Parcelable
