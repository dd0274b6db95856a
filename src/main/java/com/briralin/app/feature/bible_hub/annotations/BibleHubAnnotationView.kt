/*
 * A ConstraintLayout that renders one annotation: the author's avatar and name, a relative
 * timestamp, the reference, the text, an optional image, an optional passage quote and the
 * interaction counts. setAnnotationData fills every view for one annotation and then starts
 * collecting a like-loading flow. It keeps only the events for that annotation, so the like
 * spinner reflects just this item. Each new call cancels the previous collection scope, so
 * rebinding the view to another annotation stops events for the earlier one from changing its
 * spinner.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubAnnotationBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleAnnotation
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

/**
 * A View component used to show information about a [BibleAnnotation].
 */
class BibleHubAnnotationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the inflated layout to this view; because init reads
     * binding, inflation happens during construction.
     */
    private val binding by lazy {
        ViewBibleHubAnnotationBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * This holds the scope of the current like-state collection so the next bind can cancel it; it
     * is null until the first observation starts.
     */
    private var coroutineScopeToObserveIsLoadingLikeState: CoroutineScope? = null

    init {
        // The timestamp colour is the medium text colour at 50% alpha, set once at construction
        // rather than on every bind.
        binding.bibleHubAnnotationTimestamp.setTextColor(context.color(R.color.TextContent_Medium).withAlpha(0.5f))
    }

    private fun observeIsLoadingLikeState(annotation: BibleAnnotation, isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>) {
        // Without a view tree lifecycle owner, for example when no ancestor provides one, nothing
        // is observed.
        val lifecycleCoroutineScope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        // This stops the collection left from the previously bound annotation before a new one
        // starts.
        coroutineScopeToObserveIsLoadingLikeState?.cancel()
        // The child Job of the lifecycle scope's Job lets cancel() stop only this collection,
        // while the lifecycle ending still cancels it through the parent.
        val scope = lifecycleCoroutineScope + Job(lifecycleCoroutineScope.coroutineContext[Job])

        isLoadingLikeState
            .filter {
                // The flow can carry events for any content. An event passes only when it is an
                // annotation event with this annotation's id, so an event of another content type
                // with the same id is ignored.
                it.contentType == BibleHubContentType.ANNOTATION.value && it.contentId == annotation.id
            }
            .onEach {
                binding.bibleHubAnnotationInteractions.isLikeLoading = it.isLoading
            }
            .launchIn(scope)
        // The scope is stored after launch so that the next call can cancel it.
        coroutineScopeToObserveIsLoadingLikeState = scope
    }

    /**
     * Set the [annotation] data.
     *
     * @param annotation The annotation data.
     * @param bibleReferenceInfo Information about the bible reference.
     * @param passageText The full passage text, or null if there is none available.
     * @param shouldShowPassageText True to show passageText. Otherwise, false.
     */
    fun setAnnotationData(
        annotation: BibleAnnotation,
        bibleReferenceInfo: BibleReferenceInfo,
        passageText: String?,
        isLoadingLikeState: Flow<SocialContentItemLikeLoadingState>,
        shouldShowPassageText: Boolean,
    ) {
        binding.bibleHubAnnotationAuthorPicture.loadProfilePicture(
            profilePictureUrl = annotation.author.profileImageUrl ?: "",
            nickname = annotation.author.name,
        )
        binding.bibleHubAnnotationAuthorName.text = annotation.author.name
        binding.bibleHubAnnotationTimestamp.text = annotation.createDate.getTimeAgo(binding.root.context)

        binding.bibleHubAnnotationReference.text = bibleReferenceInfo.reference
        binding.bibleHubAnnotationText.text = annotation.annotationText
        with(binding.bibleHubAnnotationImage) {
            val annotationImageUrl = annotation.annotationImageUrl
            // When an image URL is present, the view is shown and the image is loaded with rounded
            // corners sized from a dimension resource.
            if (annotationImageUrl != null) {
                visible()
                with(ImageViewUtil) {
                    loadImage(
                        binding.bibleHubAnnotationImage,
                        annotationImageUrl,
                        setOf(RoundedCorners(context.resources.getDimension(R.dimen.bible_hub_annotation_image_corner_radius))),
                    )
                }
            } else {
                gone()
                // Clearing the drawable as well as hiding the view drops any image left over from
                // a previously bound annotation.
                setImageDrawable(null)
            }
        }

        with(binding.bibleHubAnnotationVerseQuote) {
            // The quote shows only when the caller asks for it and a passage exists; if either
            // condition fails, it is hidden.
            if (shouldShowPassageText && passageText != null) {
                visible()
                setBiblePassage(passageText = passageText, passageReference = bibleReferenceInfo.reference)
            } else {
                gone()
            }
        }

        // The counts and liked state come straight from the annotation. The loading flag is reset
        // so that a spinner from an earlier binding does not linger until a new event arrives.
        binding.bibleHubAnnotationInteractions.run {
            commentCount = annotation.commentCount
            likeCount = annotation.likeCount
            isLiked = annotation.isLikedByUser
            isLikeLoading = false
        }

        // Observation starts after all views are bound, so any matching event overrides the
        // loading flag that was just reset.
        observeIsLoadingLikeState(annotation, isLoadingLikeState)
    }

    /**
     * Set the click listener for the like icon.
     */
    fun setLikeClickListener(onClick: () -> Unit) {
        binding.bibleHubAnnotationInteractions.setLikeClickListener(onClick)
    }

    /**
     * Set the click listener for the more icon.
     */
    fun setMoreIconClickListener(onClick: (() -> Unit)?) {
        val moreIcon = binding.bibleHubAnnotationMoreIcon
        // A null callback clears the listener with the plain setOnClickListener; otherwise the
        // safeguard variant wraps the callback.
        if (onClick == null) {
            moreIcon.setOnClickListener(null)
        } else {
            moreIcon.setSafeGuardOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Set the click listener for the entire annotation.
     */
    fun setRootClickListener(onClick: () -> Unit) {
        binding.root.setSafeGuardOnClickListener {
            onClick()
        }
    }

    /**
     * Toggle the visibility of the more icon.
     */
    fun updateMoreIconVisibility(isVisible: Boolean) {
        // GONE is used instead of INVISIBLE, so a hidden icon gives up its space in the layout.
        binding.bibleHubAnnotationMoreIcon.visibility = if (isVisible) VISIBLE else GONE
    }
}
