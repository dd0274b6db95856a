/*
 * Shows a course promo card on the groups home screen that expands or collapses by animating the
 * root view's height. bind wires the action and toggle buttons. Once the root has a laid-out
 * height, bind records the two heights and calls expandView or collapseView to match isExpanded.
 * The heights persist across binds, so the first bind applies the state at once and later binds
 * animate.
 */
package com.briralin.groups.ui.home

import android.animation.Animator
import android.view.View
import com.briralin.core_ui.common_ui.extensions.createHeightChangeAnimator
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemGroupsCourseOptInPromoBinding

class GroupsCourseOptInPromoItemViewHolder(
    private val binding: ItemGroupsCourseOptInPromoBinding,
    private val toggleExpandedState: () -> Unit,
    private val onClickAction: () -> Unit,
) : GroupsHomeItemViewHolder(binding) {

    /**
     * Zero means the card has not been measured yet. The first measurement sets both heights, and
     * every later bind of this holder reuses them.
     */
    private var expandedHeight = 0
    private var collapsedHeight = 0

    /**
     * These are the views that the collapse and expand animations switch between gone and visible.
     */
    private val viewsToHideWhenCollapsed: Set<View> = setOf(
        binding.groupsCoursePromoImage,
        binding.groupsCoursePromoSubheading,
        binding.groupsCoursePromoButton,
    )

    private fun collapseView(isAnimated: Boolean) {
        binding.root.createHeightChangeAnimator(expandedHeight.toFloat(), collapsedHeight.toFloat()).apply {
            // A zero duration makes the height jump straight to its end value while the listener
            // callbacks still run, so the views are hidden either way.
            if (!isAnimated) {
                duration = 0
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Don't hide views - only hide once the animation is complete
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The view is now collapsed - hide elements that should not appear when collapsed
                    viewsToHideWhenCollapsed.forEach { it.gone() }
                }

                override fun onAnimationCancel(animator: Animator) {
                    // no op
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // no op
                }
            })

            start()
        }
    }

    private fun expandView(isAnimated: Boolean) {
        binding.root.createHeightChangeAnimator(collapsedHeight.toFloat(), expandedHeight.toFloat()).apply {
            if (!isAnimated) {
                duration = 0
            }

            addListener(object : Animator.AnimatorListener {
                // The views are shown when the animation starts so they are revealed as the card
                // grows. Collapsing hides them only when its animation ends.
                override fun onAnimationStart(animator: Animator) {
                    // Show elements that should only appear when the view is expanded
                    viewsToHideWhenCollapsed.forEach { it.visible() }
                }

                override fun onAnimationEnd(animator: Animator) {
                    // no op
                }

                override fun onAnimationCancel(animator: Animator) {
                    // no op
                }

                override fun onAnimationRepeat(animator: Animator) {
                    // no op
                }
            })

            start()
        }
    }

    fun bind(groupsCoursePromoItem: GroupsHomeItem.GroupsCoursePromoItem) {
        binding.groupsCoursePromoButton.setSafeGuardOnClickListener {
            onClickAction()
        }

        binding.groupsCoursePromoExpandButton.setImageResource(
            // The icon represents the action if it is clicked, so when the item is expanded the button should contain
            // the "collapse" icon and vice versa
            if (groupsCoursePromoItem.isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand
        )

        binding.groupsCoursePromoExpandButton.setSafeGuardOnClickListener {
            toggleExpandedState()
        }

        // This is checked before measuring, so it is true only on the first bind. Example: a first
        // bind with isExpanded false measures the card and collapses it with duration 0. A later
        // bind with isExpanded true animates from collapsedHeight to expandedHeight.
        val isFirstLayout = expandedHeight == 0
        // If the root has no final size yet, measuring and the state change wait until the next
        // layout pass gives a real height.
        if (!binding.root.isLaidOut || binding.root.isLayoutRequested) {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself so it acts on this one layout only, and later
                    // layout changes do not start the animation again.
                    v.removeOnLayoutChangeListener(this)

                    if (expandedHeight == 0) {
                        expandedHeight = v.height
                        // The collapsed height is a fixed dimension resource, read as float pixels
                        // and truncated to an Int.
                        collapsedHeight = binding.root.resources.getDimension(R.dimen.groups_home_promo_collapsed_height).toInt()
                    }

                    if (groupsCoursePromoItem.isExpanded) {
                        if (isFirstLayout || v.height != expandedHeight) {
                            expandView(isAnimated = !isFirstLayout)
                        }
                    } else if (isFirstLayout || v.height != collapsedHeight) {
                        collapseView(isAnimated = !isFirstLayout)
                    }
                }
            })
        } else {
            // If the view has already been laid out on the first pass (we have full width/height data)
            if (expandedHeight == 0) {
                expandedHeight = binding.root.height
                collapsedHeight = binding.root.resources.getDimension(R.dimen.groups_home_promo_collapsed_height).toInt()
            }

            if (groupsCoursePromoItem.isExpanded) {
                if (isFirstLayout || binding.root.height != expandedHeight) {
                    expandView(isAnimated = !isFirstLayout)
                }
            } else if (isFirstLayout || binding.root.height != collapsedHeight) {
                collapseView(isAnimated = !isFirstLayout)
            }
        }
    }
}
