/*
 * Loads Bible hub data for a verse range from the repository and rebuilds each verse's media items
 * before returning it. STORY, COURSE and MUSIC_INDIVIDUAL items get a fixed step id, and other
 * types keep theirs. endVerseId defaults to null and is passed through unchanged.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible_hub.BibleHubData
import com.briralin.domain.model.bible_hub.BibleHubMediaItem
import com.briralin.domain.model.bible_hub.BibleHubVerseData
import com.briralin.domain.repo.bible_hub.BibleHubRepository

class GetBibleHubData(val repository: BibleHubRepository) {
    suspend operator fun invoke(startVerseId: String, endVerseId: String? = null): BibleHubData {
        val data = repository.getBibleHubData(startVerseId, endVerseId)

        // The title suffix reads the original item's title and type, so a STORY titled "Ruth"
        // comes back as "Ruth (STORY)" with the fixed step id set.
        val verseDataItems = data.verseDataItems.map { verseData ->
            val mediaItems = verseData.mediaItems.map { mediaItem ->

                // Some media types get a fixed step id; every item gets its type appended to the title
                when (mediaItem.type) {
                    BibleHubMediaItem.Type.STORY -> {
                        mediaItem.copy(stepId = "610924bc735a7c3463f5aaef")
                    }

                    BibleHubMediaItem.Type.COURSE -> {
                        mediaItem.copy(stepId = "6509aa775643f8e4a8f24a59")
                    }

                    BibleHubMediaItem.Type.MUSIC_INDIVIDUAL -> {
                        mediaItem.copy(stepId = "61dd6cad8aca426c6b237ae9")
                    }

                    else -> mediaItem
                }.copy(title = mediaItem.title + " (${mediaItem.type})")
            }

            verseData.copy(mediaItems = mediaItems)
        }

        return data.copy(verseDataItems = verseDataItems)
    }
}
