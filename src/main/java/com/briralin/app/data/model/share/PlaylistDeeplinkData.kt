/*
 * Wraps one playlist as a DeeplinkData value with no other fields.
 */
package com.briralin.app.data.model.share

import com.briralin.model.listen.Playlist

data class PlaylistDeeplinkData(
    val playlist: Playlist,
) : DeeplinkData
