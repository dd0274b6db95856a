/*
 * Maps a track habit into a generic worship item, in the same way as the episode habit mapping.
 */
package com.briralin.app.data.mapper

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.model.dailyworship.TrackHabit

/**
 * The title doubles as the description and the artist becomes the author, and duration is widened
 * to Long.
 */
fun TrackHabit.toWorshipItem(isContinued: Boolean) =
    WorshipItem(
        id = id,
        type = WorshipItemType.TRACK_HABIT,
        title = title,
        description = title,
        isContinued = isContinued,
        author = artist,
        audio = audioUrl,
        duration = duration.toLong(),
        subType = null
    )
