/*
 * Shares a piece of evangelism content by choosing, from its object type, the matching view model
 * share call, which gets the content's id and the Android context.
 */
package com.briralin.app.feature.evangelism_center

import android.content.Context
import com.briralin.domain.model.evangelism.EvangelismContent

internal class EvangelismContentSharer(
    private val content: EvangelismContent,
    private val model: EvangelismCenterViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Only the id and the type are read from the content; no other field affects which share
        // call runs.
        val id = content.objectId
        when (content.objectType) {
            EvangelismContent.Type.STORY -> model.shareStory(id, context)
            EvangelismContent.Type.MUSIC_PLAYLIST -> model.sharePlaylist(id, context)
            EvangelismContent.Type.MUSIC_INDIVIDUAL -> model.shareTrack(id, context)
            EvangelismContent.Type.COURSE -> model.shareCourse(id, context)
            EvangelismContent.Type.COURSE_EPISODE -> model.shareEpisode(id, context)
        }
    }
}
