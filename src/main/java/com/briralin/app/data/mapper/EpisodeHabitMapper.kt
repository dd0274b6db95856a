/*
 * Maps an episode habit into a generic worship item.
 */
package com.briralin.app.data.mapper

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.model.dailyworship.EpisodeHabit

/**
 * The title doubles as the description and the artist becomes the author; duration is widened to
 * Long, and no subtype is set.
 */
fun EpisodeHabit.toWorshipItem(isContinued: Boolean) =
    WorshipItem(
        id = id,
        type = WorshipItemType.EPISODE_HABIT,
        title = title,
        description = title,
        isContinued = isContinued,
        author = artist,
        audio = audioUrl,
        duration = duration.toLong(),
        subType = null
    )
