/*
 * Renders one episode card in the daily worship carousel and wires up its taps. The adapter calls
 * bind with the item and the list size. bind first sets up the views (progress bar, lock icons,
 * edge margins, title, thumbnail) and then attaches the listeners. One rule decides both whether
 * the lock icons show and whether a card tap opens the episode or the course details: the episode
 * is free, or the user is not in the basic role. The overflow icon opens a popup menu whose
 * actions view the course details or remove the course and show a toast.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTodayCourseMenuBinding
import com.briralin.app.databinding.ItemDailyWorshipCarouselSingleBinding
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.AnnouncementService

/**
 * The announcement service and the activity may both be null. The removal toast is shown only when
 * both are present.
 */
class DailyWorshipCarouselEpisodeItemsViewHolder(
    private val binding: ViewBinding,
    private val popupMenuHelper: PopupMenuHelper,
    private val layoutInflater: LayoutInflater,
    private val announcementService: AnnouncementService?,
    private val activity: Activity?,
    private val paywallManager: PaywallManager,
) : DailyWorshipListItemViewHolder(binding as ItemDailyWorshipCarouselSingleBinding) {
    /**
     * Views are set before listeners, and both read the same episode item, so a recycled holder
     * gets fresh listeners on every bind.
     */
    fun bind(
        episodeItem: DailyWorshipListItem.EpisodeItem,
        itemCount: Int,
    ) {
        initViews(
            binding = binding as ItemDailyWorshipCarouselSingleBinding,
            episodeItem = episodeItem,
            itemCount = itemCount,
        )
        initListeners(
            binding = binding as ItemDailyWorshipCarouselSingleBinding,
            episodeItem = episodeItem,
        )
    }

    private fun initViews(
        binding: ItemDailyWorshipCarouselSingleBinding,
        episodeItem: DailyWorshipListItem.EpisodeItem,
        itemCount: Int,
    ) {
        binding.storyProgressLpi.apply {
            visible()
            // The percentage is truncated to an int, so 42.9 becomes 42. Passing false sets the
            // progress without animation.
            val completionPercent =
                episodeItem.episodeProgress.completionPercentage.toInt()
            setProgress(completionPercent, false)
        }
        initLockedViews(
            binding = binding,
            episodeItem = episodeItem,
        )
        initMargins(
            binding = binding,
            itemCount = itemCount,
        )
        initText(
            binding = binding,
            episodeItem = episodeItem,
        )
        initPreviewImage(
            binding = binding,
            episodeItem = episodeItem,
        )
    }

    private fun initListeners(
        binding: ItemDailyWorshipCarouselSingleBinding,
        episodeItem: DailyWorshipListItem.EpisodeItem,
    ) {
        binding.root.setSafeGuardOnClickListener {
            // Free episodes, and any user who is not in the basic role, open the episode. A basic
            // user tapping a paid episode is sent to the course details instead.
            if (episodeItem.episodeProgress.isFree || paywallManager.isBasicUserRole().not()) {
                episodeItem.onEpisodeClicked(episodeItem.episodeProgress)
            } else {
                viewDetails(episodeItem)
            }
        }
        // The menu opens on a plain click listener, unlike the guarded listener on the card root.
        binding.popUpMenuIv.setOnClickListener {
            showPopupMenu(
                anchor = binding.popUpMenuIv,
                episodeItem = episodeItem,
            )
        }
    }

    private fun initLockedViews(
        binding: ItemDailyWorshipCarouselSingleBinding,
        episodeItem: DailyWorshipListItem.EpisodeItem,
    ) {
        // This condition must stay in step with the click rule in initListeners, or the lock icons
        // would not match what a tap does.
        if (episodeItem.episodeProgress.isFree || paywallManager.isBasicUserRole().not()) {
            binding.lockIv.gone()
            binding.lockedOverlayIv.gone()
        } else {
            binding.lockIv.visible()
            binding.lockedOverlayIv.visible()
        }
    }

    /**
     * Margins depend on position. The first card gets spacing_md at the start and spacing_xs at
     * the end, the last card gets spacing_md at the end, and the others get only spacing_xs at the
     * end. With itemCount 3, positions 0, 1 and 2 get (md, xs), (0, xs) and (0, md). With
     * itemCount 1 the first branch wins, giving (md, xs).
     */
    private fun initMargins(
        binding: ItemDailyWorshipCarouselSingleBinding,
        itemCount: Int,
    ) {
        val context = binding.root.context
        val carouselStartPadding = context.resources
            .getDimension(R.dimen.spacing_md)
            .toInt()
        val carouselEndPadding = context.resources
            .getDimension(R.dimen.spacing_xs)
            .toInt()
        binding.root.apply {
            val updatedLayoutParams = (layoutParams as RecyclerView.LayoutParams).also {
                if (layoutPosition == 0) {
                    // first item
                    it.marginStart = carouselStartPadding
                    it.marginEnd = carouselEndPadding
                } else if (layoutPosition == (itemCount - 1)) {
                    // last item
                    it.marginStart = 0
                    it.marginEnd = carouselStartPadding
                } else {
                    it.marginStart = 0
                    it.marginEnd = carouselEndPadding
                }
            }
            // Reassigning layoutParams makes the view pick up the changed margins.
            layoutParams = updatedLayoutParams
        }
    }

    private fun initPreviewImage(
        binding: ItemDailyWorshipCarouselSingleBinding,
        episodeItem: DailyWorshipListItem.EpisodeItem,
    ) {
        val imageThumbnailURL = episodeItem.episodeProgress.imageThumbnailURL
        val imageThumbnailKey = episodeItem.episodeProgress.imageThumbnailKey
        ImageViewUtil.loadRoundedCornersImageFromAPI(
            binding.image,
            imageThumbnailURL,
            imageThumbnailKey,
        )
    }

    private fun initText(
        binding: ItemDailyWorshipCarouselSingleBinding,
        episodeItem: DailyWorshipListItem.EpisodeItem,
    ) {
        binding.titleTv.text = episodeItem.episodeProgress.title
    }

    /**
     * Details open for the episode's course, not for the episode itself.
     */
    private fun viewDetails(episodeItem: DailyWorshipListItem.EpisodeItem) {
        episodeItem.onViewDetails(episodeItem.course)
    }

    /**
     * Resolves the toast text, hands the course to the removal callback, and then shows the toast
     * only if both a service and an activity were supplied.
     */
    private fun removeFromList(episodeItem: DailyWorshipListItem.EpisodeItem) {
        val context = binding.root.context
        val courseRemovedMessage =
            context.getString(R.string.today_course_section_course_removed_toast_message)
        episodeItem.onRemoveFromList.invoke(episodeItem.course)
        announcementService?.let { toastService ->
            activity?.let { activity ->
                toastService.showToastMessage(
                    activity = activity,
                    message = courseRemovedMessage,
                )
            }
        }
    }

    /**
     * Builds the popup configuration from dimension resources. It uses a fixed menu width, aligns
     * the menu to the anchor's end, offsets it vertically by the negated spacing_zeta, and sets a
     * rounded-rectangle focus that matches the card corner radius.
     */
    private fun showPopupMenu(
        anchor: View,
        episodeItem: DailyWorshipListItem.EpisodeItem,
    ): Boolean {
        val resources = binding.root.context.resources
        val configuration = PopupMenuHelper.Configuration(
            width = resources.getDimensionPixelSize(R.dimen.space_menu_width),
            xOffset = PopupMenuHelper.Configuration.XOffset.EndOfAnchor,
            yOffset = -resources.getDimensionPixelSize(R.dimen.spacing_zeta),
            focus = PopupMenuHelper.Configuration.Focus.RoundedRectangle(
                cornerRadius = resources.getDimensionPixelSize(R.dimen.space_card_corner_radius),
            ),
        )
        val popupMenuBinding = FragmentTodayCourseMenuBinding
            .inflate(layoutInflater)
        val popupWindow = popupMenuHelper.showPopupMenu(
            binding = popupMenuBinding,
            anchor = anchor,
            configuration = configuration,
        )
        // Each action dismisses the popup before running, so the menu is gone whether the action
        // shows details or removes the course.
        popupMenuBinding.apply {
            viewDetailsAction.setOnClickListener {
                popupWindow.dismiss()
                viewDetails(episodeItem)
            }
            removeFromListAction.setOnClickListener {
                popupWindow.dismiss()
                removeFromList(episodeItem)
            }
        }
        // Always returns true. The click listener in initListeners ignores the result.
        return true
    }
}
