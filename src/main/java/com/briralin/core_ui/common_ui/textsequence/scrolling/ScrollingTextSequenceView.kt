/*
 * Shows a sequence of text segments as a vertical list and smooth-scrolls the current segment into
 * view, driven by the flows of a TextSequenceInteractor. The public controls pass straight through
 * to the interactor. When the view attaches, it collects the interactor's three flows in the
 * view-tree owner's lifecycleScope. Each content update rebuilds the list (previous, current,
 * upcoming, end spacer) and scrolls once the diff is applied. A start fades the list in, and a
 * completion fades it out and hides it; the two share hideTextAnimator.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.disableUserScrolls
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.common_ui.textsequence.CurrentTextSegmentAndSurrounding
import com.briralin.core_ui.common_ui.textsequence.TextSequenceCompletionType
import com.briralin.core_ui.common_ui.textsequence.TextSequenceInteractor
import com.briralin.core_ui.databinding.ViewScrollingTextSequenceBinding
import com.briralin.core_ui.extensions.getDp
import com.briralin.model.dailyworship.TextSegment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScrollingTextSequenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as parent attaches the layout directly into this ConstraintLayout.
     */
    private val binding: ViewScrollingTextSequenceBinding =
        ViewScrollingTextSequenceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept alongside the normal listener so that item taps in the list, forwarded by the adapter,
     * reach the same listener with this view as the source.
     */
    private var viewOnClickListener: OnClickListener? = null

    /**
     * Collectors started by the latest attach; the next attach cancels them so re-attaching never
     * leaves duplicate collectors.
     */
    private val collectorJobs = mutableListOf<Job>()

    /**
     * Fade-out from the last completion, kept so a new start can cancel it, including one still in
     * its start delay, before it hides the list again.
     */
    private var hideTextAnimator: Animator? = null

    private val segmentsAdapter: ScrollingTextSequenceRecyclerViewAdapter by lazy {
        ScrollingTextSequenceRecyclerViewAdapter(
            onClick = { viewOnClickListener?.onClick(this) },
        )
    }

    private val textSequenceInteractor: TextSequenceInteractor by lazy {
        TextSequenceInteractor()
    }

    /**
     * These expose the interactor's flows to outside collectors, independently of the view's own
     * collection in onAttachedToWindow.
     */
    val onStartSequence: Flow<Unit> get() = textSequenceInteractor.onStartSequence
    val onCompleteSequence: Flow<TextSequenceCompletionType> get() = textSequenceInteractor.onCompleteSequence

    init {
        val segments = binding.scrollingTextSequenceSegments
        segments.layoutManager = LinearLayoutManager(context)
        segments.adapter = segmentsAdapter
        segments.addItemDecoration(
            MarginItemDecoration(
                topValue = 24.getDp(),
            ),
        )
        // The scroll position changes only through performScroll. The list stays hidden until a
        // start or content update shows it.
        segments.disableUserScrolls()
        segments.gone()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        collectorJobs.forEach { it.cancel() }
        collectorJobs.clear()
        // Without a lifecycle owner, nothing is collected and the interactor's scope is not set.
        findViewTreeLifecycleOwner()?.apply {
            textSequenceInteractor.coroutineScope = lifecycleScope

            // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
            // collection when it returns there.
            collectorJobs += textSequenceInteractor.currentTextSegmentAndSurrounding
                .flowWithLifecycle(lifecycle)
                .onEach(::onUpdateContent)
                .launchIn(lifecycleScope)

            collectorJobs += textSequenceInteractor.onStartSequence
                .flowWithLifecycle(lifecycle)
                .onEach { onStartSequence() }
                .launchIn(lifecycleScope)

            collectorJobs += textSequenceInteractor.onCompleteSequence
                .flowWithLifecycle(lifecycle)
                .onEach(::onCompleteSequence)
                .launchIn(lifecycleScope)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        viewOnClickListener = l
    }

    fun updatePlaybackSpeed(playbackSpeed: Float) {
        textSequenceInteractor.updatePlaybackSpeed(playbackSpeed)
    }

    fun setSequence(sequence: List<TextSegment>, initialPlaybackSpeed: Float) {
        textSequenceInteractor.setSequence(sequence, initialPlaybackSpeed)
    }

    fun pause() {
        textSequenceInteractor.pause()
    }

    fun seekToTimestampMillis(timestampMillis: Long) {
        textSequenceInteractor.seekToTimestampMillis(timestampMillis)
    }

    /**
     * Fades alpha from 1 to 0 over 500 ms and then sets the list to gone. A NATURAL completion
     * first waits 2000 ms, so the list disappears 2500 ms after completion; other types start
     * fading at once.
     */
    private fun onCompleteSequence(textSequenceCompletionType: TextSequenceCompletionType) {
        hideTextAnimator = ObjectAnimator.ofFloat(binding.scrollingTextSequenceSegments, "alpha", 1f, 0f).apply {
            if (textSequenceCompletionType == TextSequenceCompletionType.NATURAL) {
                startDelay = DELAY_WHEN_HIDING_TEXT
            }
            duration = ON_COMPLETE_ANIMATION_DURATION
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    binding.scrollingTextSequenceSegments.gone()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    private fun onStartSequence() {
        // The pending fade-out is cancelled before visibility is read, so it cannot hide or dim
        // the list once this start has shown it.
        hideTextAnimator?.cancel()
        hideTextAnimator = null
        // Visibility is read before visible() so the fade-in runs only when the list was hidden.
        // Otherwise alpha is forced back to 1 in case a fade-out had lowered it.
        val wasPreviouslyVisible = binding.scrollingTextSequenceSegments.isVisible
        binding.scrollingTextSequenceSegments.visible()

        if (!wasPreviouslyVisible) {
            ObjectAnimator.ofFloat(binding.scrollingTextSequenceSegments, "alpha", 0f, 1f).apply {
                duration = ON_COMPLETE_ANIMATION_DURATION
                start()
            }
        } else {
            binding.scrollingTextSequenceSegments.alpha = 1f
        }
    }

    private fun onUpdateContent(currentTextSegmentAndSurrounding: CurrentTextSegmentAndSurrounding) {
        val segments = binding.scrollingTextSequenceSegments
        // Each update shows the list, even without a start event; alpha is left as it is.
        segments.visible()

        val items = createAdapterItems(currentTextSegmentAndSurrounding)
        // createAdapterItems adds exactly one CURRENT item, right after the previous segments, so
        // this equals previous.size; with 3 previous items the index is 3.
        val currentTextItemIndex = items.indexOfFirst {
            (it as? TextSegmentItem.ContentWithPosition)?.position == TextSegmentItem.ContentWithPosition.Position.CURRENT
        }

        // The scroll runs in the commit callback, after the diff is applied, so the target
        // position already exists in the adapter.
        segmentsAdapter.submitList(items) { scrollToPosition(currentTextItemIndex) }
    }

    private fun createAdapterItems(currentTextSegmentAndSurrounding: CurrentTextSegmentAndSurrounding): List<TextSegmentItem> {
        val items = mutableListOf<TextSegmentItem>()
        // Ids are slots counted from 0, not segment identities. With 2 previous and 3 upcoming: 0
        // OTHER_PREVIOUS, 1 IMMEDIATE_PREVIOUS, 2 CURRENT, 3 IMMEDIATE_UPCOMING, 4 and 5
        // OTHER_UPCOMING, then the EndSpacer.
        var itemId = -1L

        currentTextSegmentAndSurrounding.previous.forEachIndexed { index, content ->
            items += TextSegmentItem.ContentWithPosition(
                id = ++itemId,
                content = content,
                position =
                if (index == currentTextSegmentAndSurrounding.previous.lastIndex) {
                    TextSegmentItem.ContentWithPosition.Position.IMMEDIATE_PREVIOUS
                } else {
                    TextSegmentItem.ContentWithPosition.Position.OTHER_PREVIOUS
                },
            )
        }
        items += TextSegmentItem.ContentWithPosition(
            id = ++itemId,
            content = currentTextSegmentAndSurrounding.current,
            position = TextSegmentItem.ContentWithPosition.Position.CURRENT,
        )
        currentTextSegmentAndSurrounding.upcoming.forEachIndexed { index, content ->
            items += TextSegmentItem.ContentWithPosition(
                id = ++itemId,
                content = content,
                position =
                if (index == 0) {
                    TextSegmentItem.ContentWithPosition.Position.IMMEDIATE_UPCOMING
                } else {
                    TextSegmentItem.ContentWithPosition.Position.OTHER_UPCOMING
                },
            )
        }
        // The spacer is always last and has no id.
        items += TextSegmentItem.EndSpacer

        return items
    }

    private fun scrollToPosition(position: Int) {
        // A negative index means no CURRENT item was found, and there is nothing to scroll to.
        if (position < 0) {
            return
        }
        val recyclerView = binding.scrollingTextSequenceSegments
        if (recyclerView.layoutManager == null) {
            return
        }
        // Right after a change from gone to visible the list may not be laid out yet, and a scroll
        // started then would have no layout to work against.
        if (recyclerView.isLaidOut) {
            performScroll(recyclerView, position)
        } else {
            // Defer the scroll until the list has been laid out
            recyclerView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot listener: removing itself first keeps later layout changes from
                    // scrolling again.
                    v.removeOnLayoutChangeListener(this)
                    performScroll(recyclerView, position)
                }
            })
        }
    }

    private fun performScroll(
        recyclerView: RecyclerView,
        position: Int,
    ) {
        // An animated scroll run through the layout manager, rather than a jump to the position.
        TopSmoothScroller(context).apply {
            targetPosition = position
        }.also {
            recyclerView.layoutManager?.startSmoothScroll(it)
        }
    }

    companion object {
        private const val DELAY_WHEN_HIDING_TEXT = 2_000L
        private const val ON_COMPLETE_ANIMATION_DURATION = 500L
    }
}
