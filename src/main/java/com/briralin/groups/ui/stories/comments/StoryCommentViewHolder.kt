/*
 * Binds one row of a story's comment list, which shows either a user comment or the story's own
 * prompt. bind sets the row padding and then fills in the author, the content (text, text size,
 * and any verse or image views), the long-press action and the like controls. Last, it starts
 * watching the like-loading state, filtered to this item. CreatedInfo and ContentInfo turn both
 * kinds of item into one shape, so each view is set in one place. Mention and link handling is
 * added later through the coroutine scope, after the plain text is already showing.
 */
package com.briralin.groups.ui.stories.comments

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.closeKeyboardWhenClickOutsideEditText
import com.briralin.core_ui.common_ui.extensions.setPaddingSimple
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.core_ui.extensions.enableHyperlinks
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.image_loading.FitCenter
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.social.getSocialViewPatternForUserNames
import com.briralin.domain_groups.model.space.SpaceCapabilities
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.StoryCommentItem
import com.briralin.domain_groups.model.story.StoryCommentType
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemStoryCommentBinding
import com.briralin.groups.databinding.ViewStoryChatBibleVerseBinding
import com.briralin.groups.databinding.ViewStoryChatImageBinding
import com.briralin.groups.ui.stories.chat.embedded.SpacesContentType
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The holder does not own coroutineScope. It launches name lookups in it and adds a child Job to
 * it for each like-state collector.
 */
class StoryCommentViewHolder(
    private val coroutineScope: CoroutineScope,
    private val getGroupMemberNames: suspend () -> List<String>,
    private val binding: ItemStoryCommentBinding,
    private val onLongClickComment: (StoryCommentItem, View) -> Boolean,
    private val spaceCapabilities: SpaceCapabilities?,
    private val onClickLike: (StoryCommentItem) -> Unit,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val onClickUrl: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context = binding.root.context
    /**
     * Holds the like-state collector scope from the last bind, so the next bind can cancel it. It
     * is null before the first bind.
     */
    private var coroutineScopeToObserveIsLoadingLikeState: CoroutineScope? = null

    /**
     * Author fields common to a Comment and a Prompt, so bindAuthor sets the header views from one
     * value.
     */
    data class CreatedInfo(
        val authorUserId: String,
        val authorName: String,
        val authorProfilePictureUrl: String?,
        val createdDate: OffsetDateTime
    )

    /**
     * Text and size category common to both item kinds. bindContent uses it for the text and for
     * configContentView.
     */
    data class ContentInfo(
        val message: String,
        val contentViewTextSizeType: ContentViewTextSizeType
    )

    /**
     * A Comment takes its header from the comment's author. A Prompt takes it from the story's
     * creator.
     */
    private fun bindAuthor(storyCommentItem: StoryCommentItem) {
        val createdInfo = when (storyCommentItem) {
            is StoryCommentItem.Comment -> {
                val storyComment = storyCommentItem.storyCommentWithExtras.storyComment
                CreatedInfo(
                    authorUserId = storyComment.author.memberId,
                    authorName = storyComment.author.name,
                    authorProfilePictureUrl = storyComment.author.profilePictureUrl,
                    createdDate = storyComment.createdDate
                )
            }

            is StoryCommentItem.Prompt -> {
                val story = storyCommentItem.storyWithExtras.story
                CreatedInfo(
                    authorUserId = story.createdBy.id,
                    authorName = story.createdBy.name,
                    authorProfilePictureUrl = story.createdBy.pictureUrl,
                    createdDate = story.createdDate
                )
            }
        }

        with(createdInfo) {
            binding.storyCommentAuthorName.text = authorName
            // A missing picture URL is passed as an empty string, and the author name goes along
            // with it.
            binding.storyCommentAuthorProfilePicture.loadProfilePicture(
                authorProfilePictureUrl ?: "",
                authorName
            )
            // The view's own context is used here.
            binding.storyCommentTimestamp.text = createdDate.getTimeAgo(binding.root.context)
        }
    }

    /**
     * Inflates with attachToRoot set to true, so each call adds another verse view to the
     * extra-content container.
     */
    private fun addBibleVerse(verse: StoryVerse) {
        val bibleVerseBinding = ViewStoryChatBibleVerseBinding.inflate(
            LayoutInflater.from(context),
            binding.storyCommentExtraContentContainer,
            true
        )

        with(bibleVerseBinding) {
            verseReference.text = verse.reference
            versePassage.text = verse.passage
        }
    }

    /**
     * Like addBibleVerse, this adds a view to the container. The image is loaded with rounded
     * corners and fit-center scaling.
     */
    private fun addImage(imageUrl: String) {
        val imageBinding = ViewStoryChatImageBinding.inflate(
            LayoutInflater.from(context), binding.storyCommentExtraContentContainer, true
        )
        ImageViewUtil.loadImage(
            imageBinding.root,
            imageUrl,
            setOf(
                RoundedCorners(binding.root.resources.getDimension(R.dimen.small_group_avatar_corner_radius)),
                FitCenter
            )
        )
    }

    /**
     * Clears the container first, because recycled holders would otherwise pile up verse and image
     * views from earlier items. The container is hidden when there is neither a verse nor an
     * image, and a verse is added above an image when both exist.
     */
    private fun addExtraContent(storyComment: StoryComment) {
        binding.storyCommentExtraContentContainer.removeAllViews()

        val hasExtraContent = storyComment.verse != null || storyComment.imageUrl != null
        binding.storyCommentExtraContentContainer.isVisible = hasExtraContent

        storyComment.verse?.let {
            addBibleVerse(it)
        }
        storyComment.imageUrl?.let {
            addImage(it)
        }
    }

    /**
     * Same steps as the StoryComment version, but the story's background image is used as the
     * image.
     */
    private fun addExtraContent(story: Story) {
        binding.storyCommentExtraContentContainer.removeAllViews()

        val hasExtraContent = story.verse != null || story.backgroundImageUrl != null
        binding.storyCommentExtraContentContainer.isVisible = hasExtraContent

        story.verse?.let {
            addBibleVerse(it)
        }
        story.backgroundImageUrl?.let {
            addImage(it)
        }
    }

    /**
     * Sets the text right away, then fetches member names off the caller's thread and applies
     * mention and hyperlink settings on the main thread. Finally it sets the text size and
     * rebuilds the extra content.
     */
    private fun bindContent(storyCommentItem: StoryCommentItem) {
        val contentInfo = when (storyCommentItem) {
            is StoryCommentItem.Comment -> {
                ContentInfo(
                    message = storyCommentItem.storyCommentWithExtras.storyComment.content,
                    contentViewTextSizeType = when (storyCommentItem.storyCommentWithExtras.storyComment.type) {
                        StoryCommentType.TEXT -> ContentViewTextSizeType.DEFAULT
                        StoryCommentType.REACTION -> ContentViewTextSizeType.COMMENT_REACTION
                    }
                )
            }

            is StoryCommentItem.Prompt -> {
                when (val story = storyCommentItem.storyWithExtras.story) {
                    is TextStory -> {
                        ContentInfo(
                            message = story.message,
                            contentViewTextSizeType = ContentViewTextSizeType.DEFAULT
                        )
                    }

                    else -> {
                        throw NotImplementedError()
                    }
                }
            }
        }

        binding.storyCommentContent.text = contentInfo.message

        // getGroupMemberNames suspends, so it runs in the shared scope. The view calls that follow
        // are moved to Dispatchers.Main, since views must be changed on the UI thread.
        coroutineScope.launch {
            val groupMemberNames: List<String> = getGroupMemberNames()
            withContext(Dispatchers.Main) {
                binding.storyCommentContent.apply {
                    // Mention highlighting is on only when at least one member name came back. An
                    // empty list turns it off.
                    setMentionEnabled(groupMemberNames.isNotEmpty())
                    setMentionPattern(getSocialViewPatternForUserNames(groupMemberNames))
                    enableHyperlinks {
                        onClickUrl(it)
                    }
                }
            }
        }

        configContentView(contentInfo.contentViewTextSizeType)

        when (storyCommentItem) {
            is StoryCommentItem.Comment -> addExtraContent(storyCommentItem.storyCommentWithExtras.storyComment)
            is StoryCommentItem.Prompt -> addExtraContent(storyCommentItem.storyWithExtras.story)
        }
    }

    /**
     * Only a Comment hands the long press to onLongClickComment, which decides whether the event
     * is consumed. A Prompt returns false, so the press is not handled here.
     */
    private fun bindLongClickListener(storyCommentItem: StoryCommentItem) {
        binding.root.setOnLongClickListener { view ->
            when (storyCommentItem) {
                is StoryCommentItem.Comment -> onLongClickComment(storyCommentItem, view)
                else -> false
            }
        }
    }

    /**
     * Both kinds of item show a like button that reports the item itself through onClickLike. When
     * like stats are missing, the count shows 0 and the button shows not liked.
     */
    private fun bindSocialInteractions(storyCommentItem: StoryCommentItem) {
        when (storyCommentItem) {
            is StoryCommentItem.Comment -> {
                val storyCommentWithExtras = storyCommentItem.storyCommentWithExtras
                binding.storyCommentSocialInteractions.apply {
                    setLikeClickListener {
                        onClickLike(storyCommentItem)
                    }
                    likeCount = storyCommentWithExtras.reactionStat.likes?.count ?: 0
                    isLiked = storyCommentWithExtras.reactionStat.likes?.isUserReacted ?: false
                }
            }

            is StoryCommentItem.Prompt -> {
                val storyWithExtras = storyCommentItem.storyWithExtras
                binding.storyCommentSocialInteractions.apply {
                    setLikeClickListener {
                        onClickLike(storyCommentItem)
                    }
                    likeCount = storyWithExtras.reactionStat.likes?.count ?: 0
                    isLiked = storyWithExtras.reactionStat.likes?.isUserReacted ?: false
                }
            }
        }

        // The comment count is hidden for both kinds of item.
        binding.storyCommentSocialInteractions.updateCommentCountVisibility(false)
    }

    /**
     * getDimension already returns pixels for the current screen density, so the size is set in
     * COMPLEX_UNIT_PX to avoid scaling it twice.
     */
    private fun configContentView(textSizeType: ContentViewTextSizeType) {
        val textSizeRes = when (textSizeType) {
            ContentViewTextSizeType.DEFAULT -> {
                R.dimen.story_comment_text_size_text_type
            }

            ContentViewTextSizeType.COMMENT_REACTION -> {
                R.dimen.story_comment_text_size_reaction_type
            }
        }

        binding.storyCommentContent.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.root.resources.getDimension(textSizeRes)
        )
    }

    /**
     * Cancels the collector from the last bind, so a recycled row stops reacting to loading states
     * for the item it showed before. The new scope's Job is a child of the shared scope's Job, so
     * cancelling the shared scope also stops this collector.
     */
    private fun observeIsLoadingLikeState(
        storyCommentItem: StoryCommentItem,
        isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>
    ) {
        coroutineScopeToObserveIsLoadingLikeState?.cancel()
        // This local value hides the field. The field is only updated at the end, through this.
        val coroutineScopeToObserveIsLoadingLikeState = coroutineScope + Job(coroutineScope.coroutineContext[Job])
        isLoadingLikeState
            .filter { state ->
                when (storyCommentItem) {
                    is StoryCommentItem.Comment -> {
                        // A state applies only when both its content type and its id match this
                        // item. For example, a STORY state whose id equals a comment's id is
                        // ignored for a Comment row.
                        state.contentType == SpacesContentType.STORY_COMMENT.value
                            && state.contentId == storyCommentItem.storyCommentWithExtras.storyComment.id
                    }

                    is StoryCommentItem.Prompt -> {
                        state.contentType == SpacesContentType.STORY.value
                            && state.contentId == storyCommentItem.storyWithExtras.story.id
                    }
                }
            }
            .onEach { state ->
                binding.storyCommentSocialInteractions.isLikeLoading = state.isLoading
            }
            .launchIn(coroutineScopeToObserveIsLoadingLikeState)
        // Stores the new scope so the next bind or rebind can cancel it.
        this.coroutineScopeToObserveIsLoadingLikeState =
            coroutineScopeToObserveIsLoadingLikeState
    }

    /**
     * Call this on every bind. Each step overwrites or clears what the last item left behind, and
     * the like-state observer is restarted at the end.
     */
    fun bind(storyCommentItem: StoryCommentItem, isChatComment: Boolean) {
        binding.root.closeKeyboardWhenClickOutsideEditText()

        // Only a Comment shown as a chat comment gets the indentation padding and the 2dp value. A
        // Prompt, or a comment that is not a chat comment, gets zero for both.
        binding.root.setPaddingSimple(
            binding.root.resources.getDimension(
                if (storyCommentItem is StoryCommentItem.Comment && isChatComment) {
                    R.dimen.story_comment_start_indentation_padding
                } else {
                    R.dimen.zero
                }
            ).toInt(),
            if (storyCommentItem is StoryCommentItem.Comment && isChatComment) {
                2.getDp()
            } else {
                0.getDp()
            }
        )

        bindAuthor(storyCommentItem)
        bindContent(storyCommentItem)
        bindLongClickListener(storyCommentItem)
        bindSocialInteractions(storyCommentItem)

        observeIsLoadingLikeState(storyCommentItem, isUpdatingLike)
    }

    /**
     * Chooses which dimension resource configContentView applies to the comment text.
     */
    enum class ContentViewTextSizeType {
        DEFAULT, COMMENT_REACTION
    }
}
