/*
 * Binds one course tile in the carousel: it sets the title, the episode count and a rounded
 * preview image, adjusts margins by position, and forwards taps to the item's own onCourseClicked
 * with its course. The constructor casts the binding to ItemDailyWorshipCarouselSingleBinding, so
 * any other ViewBinding fails at construction. bind runs initViews and then initListeners, and
 * itemCount must be the carousel's item count for the last-item margin to apply.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.ItemDailyWorshipCarouselSingleBinding
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil

class DailyWorshipCarouselCourseItemViewHolder(
    private val binding: ViewBinding,
) : DailyWorshipListItemViewHolder(binding as ItemDailyWorshipCarouselSingleBinding) {

    /**
     * The listener is replaced on each bind, so a recycled holder calls back with the course bound
     * most recently.
     */
    private fun initListeners(
        binding: ItemDailyWorshipCarouselSingleBinding,
        courseItem: DailyWorshipListItem.CourseItem,
    ) {
        binding.root.setOnClickListener {
            courseItem.onCourseClicked.invoke(courseItem.course)
        }
    }

    private fun initMargins(
        binding: ItemDailyWorshipCarouselSingleBinding,
        itemCount: Int,
    ) {
        // With itemCount 5, position 0 gets spacing_md at the start and spacing_xs at the end,
        // position 4 gets spacing_md at the end, and 1 to 3 are not touched; with itemCount 1 only
        // the first branch runs. The casts need the root to already hold RecyclerView layout
        // params.
        if (layoutPosition == 0) {
            // Add start margin to the first item
            val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            // getDimension gives pixels as a float, which toInt truncates.
            layoutParams.marginStart =
                binding.root.context.resources.getDimension(R.dimen.spacing_md).toInt()
            layoutParams.marginEnd =
                binding.root.context.resources.getDimension(R.dimen.spacing_xs).toInt()
            // Reassigning layoutParams requests a new layout so the changed margins take effect.
            binding.root.layoutParams = layoutParams
        } else if (layoutPosition == itemCount - 1) {
            // Add end margin to the last item
            val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginEnd =
                binding.root.context.resources.getDimension(R.dimen.spacing_md).toInt()
            binding.root.layoutParams = layoutParams
        }
    }

    private fun initPreviewImage(
        binding: ItemDailyWorshipCarouselSingleBinding,
        courseItem: DailyWorshipListItem.CourseItem,
    ) {
        ImageViewUtil.loadRoundedCornersImageFromAPI(
            imageView = binding.image,
            imageUrl =courseItem.course.image,
            signature = courseItem.course.imageUploadId,
        )
    }

    private fun initText(
        binding: ItemDailyWorshipCarouselSingleBinding,
        courseItem: DailyWorshipListItem.CourseItem,
    ) {
        binding.titleTv.text = courseItem.course.title
    }

    private fun initViews(
        binding: ItemDailyWorshipCarouselSingleBinding,
        courseItem: DailyWorshipListItem.CourseItem,
        itemCount: Int,
    ) {
        // The popup menu is hidden for every course tile.
        binding.popUpMenuIv.gone()
        // Elvis binds tighter than >=, so a null count is treated as 0; for 0 or null the episode
        // view is not touched and keeps the visibility it had.
        if (courseItem.course.numberOfEpisodes ?: 0 >= 1) {
            binding.episodeCountTv.apply {
                visible()
                text = courseItem.course.numberOfEpisodes?.toInt()?.let { numberOfEpisodes ->
                    context.resources.getQuantityString(
                        R.plurals.course_episode_count,
                        numberOfEpisodes,
                        numberOfEpisodes
                    )
                }
            }
        }
        initMargins(binding, itemCount)
        initText(binding, courseItem)
        initPreviewImage(binding, courseItem)
    }

    fun bind(
        courseItem: DailyWorshipListItem.CourseItem,
        itemCount: Int,
    ) {
        // The property is typed ViewBinding; after this cast it is smart-cast, which is why
        // initListeners below accepts it without another cast.
        initViews(
            binding = binding as ItemDailyWorshipCarouselSingleBinding,
            courseItem = courseItem,
            itemCount = itemCount,
        )
        initListeners(
            binding = binding,
            courseItem = courseItem,
        )
    }
}
