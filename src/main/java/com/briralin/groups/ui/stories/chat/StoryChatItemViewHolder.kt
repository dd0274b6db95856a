/*
 * Fills one chat-list row with a text story: author, relative time, the message with mention
 * highlighting, an optional verse and image, like and comment counts, and embedded content. bind
 * is the single entry point; it sets the static fields first, then wires click handlers that
 * forward to the constructor callbacks, then starts a like-loading observer for this row. Rows are
 * recycled, so each bind clears the extra-content and embeddable containers and cancels the
 * previous observer before starting a new one.
 */
package com.briralin.groups.ui.stories.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.core_ui.image_loading.FitCenter
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.social.getSocialViewPatternForUserNames
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.StoryWithExtras
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemStoryChatBinding
import com.briralin.groups.databinding.ViewStoryChatBibleVerseBinding
import com.briralin.groups.databinding.ViewStoryChatImageBinding
import com.briralin.groups.ui.stories.chat.embedded.SpacesContentType
import com.briralin.groups.ui.stories.chat.embedded.StoryChatEmbeddedContentFacade
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope

/**
 * The holder performs no story actions itself; taps, long presses and likes are passed to the
 * supplied lambdas, and like-loading events come from the shared isUpdatingLike flow.
 */
class StoryChatItemViewHolder(
    private val coroutineScope: CoroutineScope,
    private val binding: ItemStoryChatBinding,
    private val storyChatViewerViewModel: StoryChatViewerViewModel,
    private val navController: NavController,
    private val space: Space,
    private val getGroupMemberNames: suspend () -> List<String>,
    private val showComments: (StoryWithExtras, Boolean) -> Unit,
    private val onLongClickStory: (StoryWithExtras, View) -> Boolean,
    private val onClickLike: (StoryWithExtras) -> Unit,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the scope of the current like-loading observer so the next bind can cancel it; it
     * stays null until the first bind.
     */
    private var coroutineScopeToObserveIsLoadingLikeState: CoroutineScope? = null
    private val context: Context = binding.root.context

    fun bind(storyWithExtras: StoryWithExtras) {
        val story = storyWithExtras.story

        binding.storyChatTimestamp.text = story.createdDate.getTimeAgo(context)
        binding.storyChatAuthorName.text = story.createdBy.name
        binding.storyChatAuthorPicture.loadProfilePicture(story.createdBy.pictureUrl ?: "", story.createdBy.name)

        // Only TextStory is rendered; any other Story subtype throws NotImplementedError, so a new
        // story type needs its own branch here.
        when (story) {
            is TextStory -> {
                bindStory(story)
                addExtraContent(story)
            }
            else -> throw NotImplementedError()
        }

        bindLongClickListener(storyWithExtras)
        bindLike(storyWithExtras)
        observeIsLoadingLikeState(storyWithExtras, isUpdatingLike)
        bindCommentsSummary(storyWithExtras)

        // Removes views left by the previously bound story before the facade embeds new ones, so a
        // recycled row does not show stale embedded content.
        binding.storyChatBottomEmbeddableArea.removeAllViews()
        StoryChatEmbeddedContentFacade.embedInStory(
            space,
            navController,
            story,
            storyChatViewerViewModel,
            binding
        )
    }

    private fun addBibleVerse(verse: StoryVerse) {
        // Passing true as the last argument attaches the inflated verse view straight to the
        // extra-content container.
        val dividerBinding = ViewStoryChatBibleVerseBinding.inflate(
            LayoutInflater.from(context),
            binding.storyChatExtraContentContainer,

            true
        )
        dividerBinding.verseReference.text = verse.reference
        dividerBinding.versePassage.text = verse.passage
    }

    private fun addExtraContent(story: Story) {
        // Both verse and image views are attached on inflate, so without this clear a recycled row
        // would keep adding to the old content.
        binding.storyChatExtraContentContainer.removeAllViews()

        // For example, a verse with a null image URL shows the container with only the verse,
        // while both null hides the container; when both are present the verse is added before the
        // image.
        val hasExtraContent = story.verse != null || story.backgroundImageUrl != null
        binding.storyChatExtraContentContainer.isVisible = hasExtraContent
        story.verse?.let { addBibleVerse(it) }
        story.backgroundImageUrl?.let { addImage(it) }

    }

    private fun addImage(imageUrl: String) {
        val imageBinding = ViewStoryChatImageBinding.inflate(
            LayoutInflater.from(context),
            binding.storyChatExtraContentContainer,
            true
        )

        ImageViewUtil.loadImage(
            imageBinding.root,
            imageUrl,
            setOf<ImageTransformation>(
                RoundedCorners(
                    binding.root.resources
                        .getDimension(R.dimen.small_group_avatar_corner_radius)
                ),
                FitCenter
            )
        )
    }

    private fun bindCommentsSummary(storyWithExtras: StoryWithExtras) {
        // A tap anywhere on the row opens the comments, always with false as the second argument.
        binding.root.setSafeGuardOnClickListener {
            commentsClick(storyWithExtras)
        }
        binding.storyChatSocialInteractions.commentCount = storyWithExtras.storyCommentsSummary.totalCommentsCount
    }

    private fun bindLike(storyWithExtras: StoryWithExtras) {
        binding.storyChatSocialInteractions.apply {
            this.setLikeClickListener {
                this@StoryChatItemViewHolder.likeClick(storyWithExtras)
            }
            // Null likes show as a count of 0 and not liked.
            likeCount = storyWithExtras.reactionStat.likes?.count ?: 0
            isLiked = storyWithExtras.reactionStat.likes?.isUserReacted ?: false
        }
    }

    private fun bindLongClickListener(storyWithExtras: StoryWithExtras) {
        binding.root.setOnLongClickListener {
            longClickListener(storyWithExtras, it)
        }
    }

    private fun bindStory(story: TextStory) {
        val textView = binding.storyChatMessage
        textView.text = story.message
        // Member names are fetched in the shared scope, and the view changes are switched to Main;
        // an empty name list turns mention highlighting off.
        coroutineScope.launch {
            val names = getGroupMemberNames()
            withContext(Dispatchers.Main) {
                textView.isMentionEnabled = names.isNotEmpty()
                textView.mentionPattern = getSocialViewPatternForUserNames(names)
            }
        }
    }

    private fun longClickListener(storyWithExtras: StoryWithExtras, view: View): Boolean {
        return onLongClickStory(storyWithExtras, view)
    }

    private fun likeClick(storyWithExtras: StoryWithExtras) {
        onClickLike(storyWithExtras)
    }

    private fun commentsClick(storyWithExtras: StoryWithExtras) {
        showComments(storyWithExtras, false)
    }

    private fun observeIsLoadingLikeState(
        storyWithExtras: StoryWithExtras,
        isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>,
    ) {
        // any previous observers should be cancelled
        coroutineScopeToObserveIsLoadingLikeState?.let {
            // Stops the collector started for the previously bound story, so its events can no
            // longer toggle this row's like spinner.
            it.cancel()
        }
        //region create a new scope
        val scope = (coroutineScope + Job(coroutineScope.coroutineContext[Job]))
        //endregion
        isLoadingLikeState
            .filter {
                // For example, an event with the STORY content type and this story's id passes;
                // events for other stories or other content types are dropped.
                it.contentType == SpacesContentType.STORY.value
                        && it.contentId == storyWithExtras.story.id
            }
            .onEach {
                // The spinner simply mirrors isLoading on each matching event.
                binding.storyChatSocialInteractions.isLikeLoading = it.isLoading
            }
            .launchIn(scope)

        // The new Job is a child of the outer scope's Job, so cancelling it on rebind leaves the
        // outer scope running, and cancelling the outer scope also stops this observer.
        coroutineScopeToObserveIsLoadingLikeState = scope
    }
}
