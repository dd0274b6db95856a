/*
 * Shows one annotation comment: author picture and name, relative timestamp, text, and reply and
 * like counts. It lets the host toggle parts of the view and attach click handlers.
 * setAnnotationComment fills the fields and then starts following a shared like-loading flow. That
 * flow keeps only events for this comment, so the like control reflects a pending like request for
 * it. Each bind cancels the previous observation first, so a recycled view reacts only to the
 * comment it currently shows.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubAnnotationCommentBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.util.extension.color
import com.briralin.util.extension.withAlpha
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class BibleHubAnnotationCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views directly under this ConstraintLayout. init
     * touches it first, so the children exist from construction on.
     */
    private val binding: ViewBibleHubAnnotationCommentBinding by lazy {
        ViewBibleHubAnnotationCommentBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Scope of the current like-state collection. It stays null until a bind finds a lifecycle
     * owner and is replaced on each later bind that finds one.
     */
    private var coroutineScopeToObserveIsLoadingLikeState: CoroutineScope? = null

    init {
        binding.bibleHubAnnotationCommentTimestamp.setTextColor(
            context.color(R.color.TextContent_Medium).withAlpha(0.5f)
        )
    }

    fun setAnnotationComment(annotationComment: BibleAnnotationComment, isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>) {
        val author = annotationComment.author
        binding.bibleHubAnnotationCommentAuthorPicture.loadProfilePicture(author.profileImageUrl ?: "", author.name)
        binding.bibleHubAnnotationCommentAuthorName.text = author.name
        binding.bibleHubAnnotationCommentTimestamp.text = annotationComment.createDate.getTimeAgo(binding.root.context)
        binding.bibleHubAnnotationCommentText.text = annotationComment.content
        binding.bibleHubAnnotationCommentInteractions.apply {
            commentCount = annotationComment.replyCount
            likeCount = annotationComment.likeCount
            isLiked = annotationComment.isLikedByUser
            // Reset on every bind so a recycled view does not carry a loading state from its
            // previous comment. The observation started below sets it again when matching events
            // arrive.
            isLikeLoading = false
        }

        observeIsLoadingLikeState(annotationComment, isLoadingLikeState)
    }

    fun updateInteractionsCommentCountVisibility(isVisible: Boolean) {
        binding.bibleHubAnnotationCommentInteractions.updateCommentCountVisibility(isVisible)
    }

    fun updateMoreIconVisibility(isVisible: Boolean) {
        binding.bibleHubAnnotationMoreIcon.isVisible = isVisible
    }

    fun updateSocialInteractionsVisibility(isVisible: Boolean) {
        binding.bibleHubAnnotationCommentInteractions.isVisible = isVisible
    }

    fun setLikeClickListener(onClick: () -> Unit) {
        binding.bibleHubAnnotationCommentInteractions.setLikeClickListener(onClick)
    }

    fun setMoreIconClickListener(onClick: (() -> Unit)?) {
        binding.bibleHubAnnotationMoreIcon.apply {
            // A null handler removes any existing listener, so taps on the icon do nothing.
            if (onClick == null) setOnClickListener(null)
            else {
                setSafeGuardOnClickListener { onClick() }
            }
        }
    }

    fun setRootClickListener(onClick: () -> Unit) {
        binding.root.setSafeGuardOnClickListener { onClick() }
    }

    private fun observeIsLoadingLikeState(comment: BibleAnnotationComment, isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>) {
        // With no lifecycle owner reachable, the method returns before the cancel below. The
        // previous observation, if any, keeps running.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val coroutineScope = lifecycleOwner.lifecycleScope
        // Stop following the like state of a previously bound comment
        coroutineScopeToObserveIsLoadingLikeState?.cancel()

        // Keeps lifecycleScope's context but uses a child Job, so cancelling this scope on the
        // next bind leaves lifecycleScope running.
        val coroutineScopeToObserveIsLoadingLikeState = coroutineScope + Job(coroutineScope.coroutineContext[Job])
        // An event passes only when both its content type equals the COMMENT value and its id
        // equals this comment's id. For example, an event for comment 7 is dropped while comment 8
        // is bound.
        isLoadingLikeState
            .filter { it.contentType == BibleHubContentType.COMMENT.value && it.contentId == comment.id }
            .onEach {
                // Runs on lifecycleScope's dispatcher, so the UI is updated from that context
                // while the child scope is active.
                binding.bibleHubAnnotationCommentInteractions.isLikeLoading = it.isLoading
            }
            .launchIn(coroutineScopeToObserveIsLoadingLikeState)

        // Saved so that the next bind, via the cancel above, ends this collection.
        this.coroutineScopeToObserveIsLoadingLikeState = coroutineScopeToObserveIsLoadingLikeState
    }

}
