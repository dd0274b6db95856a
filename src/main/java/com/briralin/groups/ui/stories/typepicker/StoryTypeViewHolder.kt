/*
 * Renders one story-type item in a RecyclerView. bind picks the text or audio icon for the item's
 * selection state and routes clicks to onClickStoryType. It animates the selected item's side
 * margins from getDp(8) to getDp(16) and resets unselected ones to getDp(8). expandAnimatorSet and
 * isExpandRunning carry the animation across binds; when the expansion ends,
 * onBindSelectedFinished receives the position passed to that bind.
 */
package com.briralin.groups.ui.stories.typepicker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.extensions.getDp
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemStoryTypeBinding

class StoryTypeViewHolder(
    private val binding: ItemStoryTypeBinding,
    private val onClickStoryType: (StoryType) -> Unit,
    private val onBindSelectedFinished: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context by lazy(binding.root::getContext)
    private var expandAnimatorSet: AnimatorSet? = null
    /**
     * Set true when the expand animation starts and false when it ends or is collapsed;
     * expandSelectedItem starts nothing while it is true, so rebinding a selected item
     * mid-animation does not restart it.
     */
    private var isExpandRunning = false

    fun bind(storyType: StoryType, position: Int) = with(binding) {
        when (storyType.type) {
            StoryType.Type.TEXT -> {
                storyTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (storyType.isSelected) R.drawable.ic_text_story_selected else R.drawable.ic_text_story_unselected
                    )
                )
            }
            StoryType.Type.AUDIO -> {
                storyTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (storyType.isSelected) R.drawable.ic_audio_story_selected else R.drawable.ic_audio_story_unselected
                    )
                )
            }
        }

        root.setOnClickListener { onClickStoryType(storyType) }

        when (storyType.isSelected) {
            true -> expandSelectedItem(position)
            false -> collapseUnselectedItem()
        }
    }

    private fun collapseUnselectedItem() {
        // Listeners are removed before cancel because Animator.cancel also fires onAnimationEnd,
        // which would otherwise call onBindSelectedFinished for an item that is no longer
        // selected; isExpandRunning is therefore reset by hand.
        expandAnimatorSet?.removeAllListeners()
        expandAnimatorSet?.cancel()
        expandAnimatorSet = null
        isExpandRunning = false
        binding.root.layoutParams = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            marginStart = getDp(8)
            marginEnd = getDp(8)
        }
    }

    /**
     * A finished expansion leaves isExpandRunning false, so a later bind of a selected item
     * replays the animation from getDp(8).
     */
    private fun expandSelectedItem(position: Int) {
        if (!isExpandRunning) {
            expandAnimatorSet = AnimatorSet()

            expandAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    isExpandRunning = true
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })

            // Second listener reports completion: after the 400 ms run, position is handed to
            // onBindSelectedFinished.
            expandAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    isExpandRunning = false
                    onBindSelectedFinished(position)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })

            val marginAnimation =
                ValueAnimator.ofInt(getDp(8), getDp(16))
                    .apply {
                        // Each frame writes the animated margin into both sides of the root's
                        // MarginLayoutParams, growing the item evenly from getDp(8) to getDp(16).
                        addUpdateListener { valueAnimator: ValueAnimator ->
                            binding.root.layoutParams =
                                (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                    marginStart = valueAnimator.animatedValue as Int
                                    marginEnd = valueAnimator.animatedValue as Int
                                }
                        }
                        interpolator = interpolator
                    }

            val expandAnimators = listOf(marginAnimation)
            expandAnimatorSet?.playTogether(expandAnimators)
            // All child animators share the set's 400 ms duration.
            expandAnimatorSet?.duration = 400
            expandAnimatorSet?.start()
        }
    }
}
