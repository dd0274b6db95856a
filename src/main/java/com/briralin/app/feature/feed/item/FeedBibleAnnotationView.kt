/*
 * Renders one feed entry for a Bible annotation: author picture, name and relative time, a context
 * line with the reference under a dotted underline, the annotation text, an optional image, an
 * optional verse quote and the like and comment counts. setAnnotationData fills every part from
 * the annotation and then starts watching a shared like-loading flow for this annotation only.
 * That watch runs in a child scope of the view tree's lifecycle scope. Each bind cancels the
 * previous child scope, so a reused view reacts only to its latest annotation. Click handlers are
 * set separately through the two listener setters.
 */
package com.briralin.app.feature.feed.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.briralin.app.R
import com.briralin.app.databinding.ViewFeedBibleAnnotationBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.spans.DottedUnderlineSpan
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.model.bible_hub.BibleHubContentType
import com.briralin.util.extension.color
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class FeedBibleAnnotationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this view as parent attaches the layout the first time binding is read.
     */
    private val binding by lazy {
        ViewFeedBibleAnnotationBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Scope of the current like-loading watch; it stays null until a bind finds a lifecycle owner
     * and is replaced on every later bind.
     */
    private var coroutineScopeToObserveIsLoadingLikeState: CoroutineScope? = null

    private fun observeIsLoadingLikeState(
        annotation: BibleAnnotation,
        isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>
    ) {
        // Before the view is attached to a tree with a lifecycle owner there is nothing to watch
        // in, so no watch starts and any earlier scope is left as it was.
        val viewLifecycleOwner = findViewTreeLifecycleOwner() ?: return
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        // Stops the collector from the previous bind so that events for an earlier annotation can
        // no longer set the loading flag.
        coroutineScopeToObserveIsLoadingLikeState?.cancel()
        // The new Job is a child of the lifecycle job, so it ends when the lifecycle scope ends
        // but can be cancelled alone without cancelling the lifecycle scope.
        coroutineScopeToObserveIsLoadingLikeState = lifecycleScope + Job(lifecycleScope.coroutineContext[Job])
        // Only events whose content type is the annotation type and whose id equals this
        // annotation's id pass through.
        isLoadingLikeState
            .filter { it.contentType == BibleHubContentType.ANNOTATION.value && it.contentId == annotation.id }
            .onEach { binding.feedBibleAnnotationInteractions.isLikeLoading = it.isLoading }
            .launchIn(coroutineScopeToObserveIsLoadingLikeState!!)
    }

    fun setAnnotationData(
        annotation: BibleAnnotation,
        bibleReferenceInfo: BibleReferenceInfo,
        passageText: String?,
        isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>
    ) {
        with(binding) {
            feedBibleAnnotationAuthorPicture.loadProfilePicture(annotation.author.profileImageUrl.orEmpty(), annotation.author.name)
            feedBibleAnnotationAuthorName.text = annotation.author.name
            feedBibleAnnotationTimestamp.text = annotation.createDate.getTimeAgo(root.context)
            // The span covers the last reference.length characters of the formatted string. For
            // example, a 20-character string with the 9-character reference "John 3:16" gets the
            // span over 11 to 20, so the reference is marked only when the format puts it at the
            // end.
            feedBibleAnnotationContext.text = SpannableString.valueOf(context.getString(R.string.feed_post_context_bible_verse, bibleReferenceInfo.reference)).apply {
                setSpan(DottedUnderlineSpan(context.color(R.color.TextContent_Medium), bibleReferenceInfo.reference), length - bibleReferenceInfo.reference.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            feedBibleAnnotationText.text = annotation.annotationText
            feedBibleAnnotationImage.apply {
                if (annotation.annotationImageUrl != null) {
                    visible()
                    ImageViewUtil.loadImage(
                        feedBibleAnnotationImage,
                        annotation.annotationImageUrl!!,
                        setOf(RoundedCorners(resources.getDimension(R.dimen.bible_hub_annotation_image_corner_radius))),
                        null
                    )
                } else {
                    gone()
                    // Clearing the drawable keeps a reused view from holding the image of an
                    // earlier annotation.
                    setImageDrawable(null)
                }
            }
            feedBibleAnnotationVerseQuote.apply {
                // The quote appears only when passage text was supplied.
                if (passageText != null) {
                    visible()
                    setBiblePassage(passageText, bibleReferenceInfo.reference)
                } else {
                    gone()
                }
            }

            // Counts and liked state come from the annotation; the loading flag is set separately
            // by the flow.
            feedBibleAnnotationInteractions.apply {
                commentCount = annotation.commentCount
                likeCount = annotation.likeCount
                isLiked = annotation.isLikedByUser
            }

            // This runs on every bind because the filter depends on the current annotation's id.
            observeIsLoadingLikeState(annotation, isLoadingLikeState)
        }
    }

    fun setLikeClickListener(onClick: () -> Unit) {
        binding.feedBibleAnnotationInteractions.setLikeClickListener(onClick)
    }

    fun setRootClickListener(onClick: () -> Unit) {
        binding.root.setSafeGuardOnClickListener { onClick.invoke() }
    }
}
