/*
 * Maps a passage into a generic worship item.
 */
package com.briralin.app.data.mapper

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.model.dailyworship.Passage

/**
 * The passage name becomes the title and its verse interval the description; no author is set, and
 * audio is null without a voice-over.
 */
fun Passage.toWorshipItem(isContinued: Boolean) =
    WorshipItem(
        id = id,
        type = WorshipItemType.PASSAGE,
        title = name,
        description = versesInterval,
        isContinued = isContinued,
        audio = voiceOver?.audioUrl
    )
