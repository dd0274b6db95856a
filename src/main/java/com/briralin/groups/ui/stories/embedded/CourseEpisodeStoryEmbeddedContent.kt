/*
 * Turns a story's extra data into a course episode card inside the story viewer. The extra's
 * string map is converted to JSON and parsed with Moshi into a CourseEpisodeDto. Only when parsing
 * succeeds is the async view flag updated and the card inflated, filled with title and author, and
 * wired so its sticker opens the episode through the host activity. The message text, reply button
 * and comment input are then hidden.
 */
package com.briralin.groups.ui.stories.embedded

import android.util.Log
import android.view.LayoutInflater
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.data_groups.service.groups.dto.CourseEpisodeDto
import com.briralin.domain_groups.model.story.StoryExtra
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentStoryViewerBinding
import com.briralin.groups.databinding.ViewStoryEmbeddedCourseEpisodeBinding
import com.briralin.groups.ui.stories.viewer.StoryViewerFragment
import com.briralin.util.extension.mapStringStringToJson
import com.briralin.util.navigation.CourseEpisodeNavigation
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CourseEpisodeStoryEmbeddedContent(
    private val spaceId: String,
    private val storyExtra: StoryExtra,
    private val asyncViewStateFlag: MutableStateFlow<Int?>
) : StoryEmbeddedContent, KoinComponent {
    companion object {
        const val TYPE = "courseEpisode"
        /**
         * Android log tags were limited to 23 characters on older API levels, so the 33-character
         * class name is cut to its first 23.
         */
        private val TAG = "CourseEpisodeStoryEmbeddedContent".take(23)
    }

    /**
     * Resolved from Koin on every read, so the two uses below each call get().
     */
    private val moshi: Moshi
        get() = get()

    override fun embedStoryCustomContent(fragment: StoryViewerFragment, binding: FragmentStoryViewerBinding) {
        val context = fragment.requireContext()

        // A thrown parse error and a null result both return early, leaving the viewer's views
        // untouched and the flag unchanged.
        val courseEpisodeDto = try {
            val mapStringToJson = moshi.mapStringStringToJson(storyExtra.json)
            moshi.adapter(CourseEpisodeDto::class.java).fromJson(mapStringToJson)
        } catch (error: Throwable) {
            Log.e(TAG, "Unable to parse data", error)
            return
        } ?: return

        // Set to 1 only after a DTO exists, so collectors of the flag see no change when parsing
        // fails.
        asyncViewStateFlag.update { 1 }

        // Custom content in story consists of: image and content
        binding.messageTv.gone()
        binding.storyCustomContentContainerOutsideOfScrollableArea.visible()
        // Passing attachToParent as true adds the card to the container right away, so nothing
        // else has to add it.
        val courseEpisodeEmbeddedBinding = ViewStoryEmbeddedCourseEpisodeBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ binding.storyCustomContentContainerOutsideOfScrollableArea,
            /* attachToParent = */ true
        )

        courseEpisodeEmbeddedBinding.storyEmbeddedMusicTrackImage.setImageResource(R.drawable.groups_courses_embedded_hero)
        courseEpisodeEmbeddedBinding.storyEmbeddedMusicTrackTitle.text = courseEpisodeDto.title
        courseEpisodeEmbeddedBinding.storyEmbeddedMusicTrackAuthor.text = courseEpisodeDto.author
        courseEpisodeEmbeddedBinding.storyEmbeddedMusicTrackStickerView.apply {
            storyStickerIcon.setImageResource(R.drawable.ic_headphones_outline)
            storyStickerText.text = context.getString(R.string.story_embedded_music_track_action)
            root.setSafeGuardOnClickListener {
                val activity = fragment.requireActivity()
                // If the host activity does not implement CourseEpisodeNavigation, the tap does
                // nothing.
                if (activity is CourseEpisodeNavigation) {
                    activity.navigateToCourseEpisode(
                        courseEpisodeDto.episodeId,
                        "groups_courses",
                        spaceId
                    )
                }
            }
        }

        // Hide the reply button and comment input for course episodes
        binding.replyButtonContentContainer.gone()
        binding.storyCommentsInputLayout.gone()
    }
}
