/*
 * Fills one of three card layouts in the Listen list from a story, playlist or course. bind takes
 * the payload out of the item's subtype, setUpBindings chooses a handler from the concrete binding
 * class, and each handler passes that layout's views to the shared bindStoryOrPlaylist along with
 * a flag naming the layout. A SeeMoreButton item, or a binding of any other class, leaves the
 * views untouched, so subclasses using other layouts override bind. The isConnected callback is
 * passed through unchanged on every bind.
 */
package com.briralin.app.feature.listen.storyadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briralin.app.databinding.ItemListenFeaturedCardBinding
import com.briralin.app.databinding.ItemListenMultipleCardBinding
import com.briralin.app.databinding.ItemListenSingleCardBinding
import com.briralin.app.feature.listen.bindStoryOrPlaylist
import com.briralin.model.ImageWithKey
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.ListenDisplayItem.CourseItem
import com.briralin.model.listen.ListenDisplayItem.PlaylistItem
import com.briralin.model.listen.ListenDisplayItem.SeeMoreButton
import com.briralin.model.listen.ListenDisplayItem.StoryItem
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Story
import com.briralin.model.listen.course.Course
import java.time.OffsetDateTime

open class ListenItemViewHolder(
    open val binding: ViewBinding,
    private val isConnected: () -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind sets exactly one of story, playlist or course and leaves the other two null.
     */
    @Suppress("LongParameterList")
    private fun setUpBindings(
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        story: Story? = null,
        playlist: Playlist? = null,
        course: Course? = null,

    ) {
        // The local val shadows the open property because Kotlin cannot smart cast an open
        // property. A binding of any other class matches no branch, and nothing is bound.
        when (val binding = binding) {
            is ItemListenFeaturedCardBinding ->
                handleItemListenFeaturedCardBinding(
                    binding, today, shouldShowLock, story, playlist, course
                )

            is ItemListenMultipleCardBinding ->
                handleItemListenMultipleCardBinding(
                    binding, today, shouldShowLock, story, playlist, course
                )

            is ItemListenSingleCardBinding ->
                handleItemListenSingleCardBinding(
                    binding, today, shouldShowLock, story, playlist, course
                )
        }
    }

    @Suppress("LongParameterList", "LongMethod")
    private fun handleItemListenFeaturedCardBinding(
        binding: ItemListenFeaturedCardBinding,
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        story: Story?,
        playlist: Playlist?,
        course: Course?,
    ) {
        // The three layouts differ only in the views they pass and in one flag:
        // isItemListenFeaturedCard here, isItemListenMultipleCard for the multiple card, and
        // isItemListenSingleCard for the single card.
        bindStoryOrPlaylist(
            today = today,
            shouldShowLock = shouldShowLock,
            story = story,
            playlist = playlist,
            course = course,
            imageIv = binding.image,
            titleTv = binding.titleTv,
            favoriteIcon = binding.favoriteIcon,
            durationTv = binding.durationTv,
            lockOverlay = binding.lockIv,
            newLabelTv = binding.newLabel,
            progressLpi = binding.storyProgressLpi,
            isConnected = isConnected,
            isItemListenFeaturedCard = true,

            )
    }

    @Suppress("LongParameterList", "LongMethod")
    private fun handleItemListenMultipleCardBinding(
        binding: ItemListenMultipleCardBinding,
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        story: Story?,
        playlist: Playlist?,
        course: Course?,
    ) {
        bindStoryOrPlaylist(
            today = today,
            shouldShowLock = shouldShowLock,
            story = story,
            playlist = playlist,
            course = course,
            imageIv = binding.image,
            titleTv = binding.titleTv,
            favoriteIcon = binding.favoriteIcon,
            durationTv = binding.durationTv,
            lockOverlay = binding.lockIv,
            newLabelTv = binding.newLabel,
            progressLpi = binding.storyProgressLpi,
            isConnected = isConnected,
            isItemListenMultipleCard = true,
        )
    }

    /**
     * Unlike the featured and multiple cards, this card passes no progress indicator.
     */
    @Suppress("LongParameterList", "LongMethod")
    private fun handleItemListenSingleCardBinding(
        binding: ItemListenSingleCardBinding,
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        story: Story?,
        playlist: Playlist?,
        course: Course?,
    ) {
        // No image view is passed here because this card draws its artwork through the setUp
        // lambda instead.
        bindStoryOrPlaylist(
            today = today,
            shouldShowLock = shouldShowLock,
            story = story,
            playlist = playlist,
            course = course,
            imageIv = null,
            titleTv = binding.titleTv,
            favoriteIcon = binding.favoriteIcon,
            durationTv = binding.durationTv,
            lockOverlay = binding.lockIv,
            newLabelTv = binding.newLabel,
            setUp = {
                when {
                    // A story always shows a single image built from its imageUrl and
                    // imageUploadId.
                    story != null ->
                        binding.imageIv.setImages(
                            listOf(ImageWithKey(story.imageUrl, story.imageUploadId))
                        )

                    // A playlist with no song images falls back to its own cover image and upload
                    // id.
                    playlist != null -> binding.imageIv.setImages(
                        if (playlist.songsImages.isEmpty()) {
                            listOf(
                                ImageWithKey(
                                    playlist.image,
                                    playlist.imageUploadId
                                )
                            )
                        } else {
                            // At most four song images are shown. Ten song images give the first
                            // four, and two give both.
                            playlist.songsImages.take(4)
                        }
                    )

                    // Courses follow the same rule as playlists, with episode images instead of
                    // song images.
                    course != null -> binding.imageIv.setImages(
                        if (course.episodesImages.isEmpty()) {
                            listOf(ImageWithKey(course.image, course.imageUploadId))
                        } else {
                            course.episodesImages.take(4)
                        }
                    )
                }
            },
            isConnected = isConnected,
            isItemListenSingleCard = true,
        )
    }

    /**
     * Subclasses override this and may call it first, as StoryPlaylistCommonViewHolder does before
     * recording the item.
     */
    @Suppress("LongParameterList")
    open fun bind(
        item: ListenDisplayItem,
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        isHybridBasicUser: Boolean,
    ) {
        // A SeeMoreButton binds nothing here. The other three subtypes each pass only their own
        // payload.
        when (item) {
            is StoryItem -> setUpBindings(
                today, shouldShowLock, story = item.story
            )

            is PlaylistItem -> setUpBindings(
                today, shouldShowLock, playlist = item.playlist
            )

            is CourseItem -> setUpBindings(
                today, shouldShowLock, course = item.course
            )

            is SeeMoreButton -> Unit
        }
    }

}
