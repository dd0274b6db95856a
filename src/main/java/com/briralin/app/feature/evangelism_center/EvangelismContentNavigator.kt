/*
 * Opens a piece of evangelism content by choosing, from its object type, the matching view model
 * launch call, which gets the content's id and the source string.
 */
package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.EvangelismContent

internal class EvangelismContentNavigator(
    private val content: EvangelismContent,
    private val model: EvangelismCenterViewModel,
    private val source: String,
) {
    suspend operator fun invoke() {
        // The same id goes to whichever branch runs, so its meaning depends on the content type.
        val id = content.objectId
        when (content.objectType) {
            EvangelismContent.Type.STORY -> model.launchStory(id, source)
            EvangelismContent.Type.MUSIC_PLAYLIST -> model.launchPlaylist(id, source)
            EvangelismContent.Type.MUSIC_INDIVIDUAL -> model.launchTrack(id, source)
            EvangelismContent.Type.COURSE -> model.launchCourse(id, source)
            EvangelismContent.Type.COURSE_EPISODE -> model.launchEpisode(id, source)
        }
    }
}
