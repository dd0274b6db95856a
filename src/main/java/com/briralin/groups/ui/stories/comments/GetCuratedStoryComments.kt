/*
 * Supplies the quick comment choices offered under a story, picked by library type. The invoke
 * operator maps each type to a builder that returns a fresh list. The default set holds emoji
 * only, and the public prayer request set holds emoji plus localized text.
 */
package com.briralin.groups.ui.stories.comments

import android.content.Context
import com.briralin.groups.R

/**
 * Gets curated story comments for a story
 *
 */
class GetCuratedStoryComments(
    context: Context
) {
    
    /**
     * Only the application context is kept, so an instance does not hold on to the context it was
     * built with.
     */
    private val applicationContext: Context = context.applicationContext
    
    companion object {
        const val PRAY_EMOJI = "\uD83D\uDE4F"
        const val TWO_HEARTS_EMOJI = "\uD83D\uDC95"
        const val RAISED_HANDS_EMOJI = "\uD83D\uDE4C"
        private const val FIRE_EMOJI = "\uD83D\uDD25"
        private const val CLAPPING_HANDS_EMOJI = "\uD83D\uDC4F"
        private const val SMILING_FACE_WITH_HEART_EYES_EMOJI = "\uD83D\uDE0D"
        private const val FACE_WITH_OPEN_MOUTH_EMOJI = "\uD83D\uDE2E"
    }
    
    /**
     * The seven choices are returned in the order listed here.
     */
    private fun getDefault(): List<CuratedStoryComment> {
        return listOf(
            CuratedStoryComment.Emoji(PRAY_EMOJI),
            CuratedStoryComment.Emoji(TWO_HEARTS_EMOJI),
            CuratedStoryComment.Emoji(RAISED_HANDS_EMOJI),
            CuratedStoryComment.Emoji(FIRE_EMOJI),
            CuratedStoryComment.Emoji(CLAPPING_HANDS_EMOJI),
            CuratedStoryComment.Emoji(SMILING_FACE_WITH_HEART_EYES_EMOJI),
            CuratedStoryComment.Emoji(FACE_WITH_OPEN_MOUTH_EMOJI)
        )
    }
    
    /**
     * The text entries are read from resources on every call, so they follow the current locale.
     */
    private fun getForPublicPrayerRequests(): List<CuratedStoryComment> {
        return listOf(
            CuratedStoryComment.Emoji(PRAY_EMOJI),
            CuratedStoryComment.Emoji(TWO_HEARTS_EMOJI),
            CuratedStoryComment.Text(applicationContext.getString(R.string.story_comments_currated_comment_lifting_this_up_to_god)),
            CuratedStoryComment.Text(applicationContext.getString(R.string.story_comments_currated_comment_praying_for_you_now))
        )
    }
    
    suspend operator fun invoke(libraryType: LibraryType): List<CuratedStoryComment> {
        // The when is exhaustive over LibraryType, so adding a type fails to compile until it is
        // mapped here.
        return when (libraryType) {
            LibraryType.DEFAULT -> getDefault()
            LibraryType.PUBLIC_PRAYER_REQUESTS -> getForPublicPrayerRequests()
        }
    }
    
    enum class LibraryType {
        /** The default curated set of responses to a story */
        DEFAULT,
        /**
         * A curated set of responses to a story that is also a public prayer request
         */
        PUBLIC_PRAYER_REQUESTS,
    }
}
