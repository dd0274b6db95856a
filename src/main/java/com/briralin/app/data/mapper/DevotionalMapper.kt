/*
 * Maps a devotional into a generic worship item, so it can be listed with the other daily worship
 * content.
 */
package com.briralin.app.data.mapper

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.model.dailyworship.Devotional

/**
 * The verses become the description, and audio stays null when there is no voice-over.
 */
fun Devotional.toWorshipItem(isContinued: Boolean) =
    WorshipItem(
        id = id,
        type = WorshipItemType.DEVOTIONAL,
        title = title,
        description = verses,
        isContinued = isContinued,
        author = author,
        audio = voiceOver?.audioUrl
    )
