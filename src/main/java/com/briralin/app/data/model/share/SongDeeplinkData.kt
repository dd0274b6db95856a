/*
 * Pairs a Track with an optional playlist id as DeeplinkData.
 */
package com.briralin.app.data.model.share

import com.briralin.model.listen.Track

data class SongDeeplinkData(
    val track: Track,
    val playlistId: String?,
) : DeeplinkData
