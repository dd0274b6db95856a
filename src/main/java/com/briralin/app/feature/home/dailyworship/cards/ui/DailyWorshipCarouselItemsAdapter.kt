/*
 * Backs the daily worship carousel with a diffing list adapter that holds course and episode
 * items. Each item is mapped to a view type, and every type inflates the same single-card layout.
 * The view type then picks which holder wraps that layout. On bind, the holder is cast to match
 * the item's class and receives the item and the current item count, which the holders use for
 * their edge margins.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemDailyWorshipCarouselSingleBinding
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.AnnouncementService

class DailyWorshipCarouselItemsAdapter(
    private val popupMenuHelper: PopupMenuHelper,
    private val layoutInflater: LayoutInflater,
    private val announcementService: AnnouncementService? = null,
    private val activity: Activity? = null,
    private val paywallManager: PaywallManager,
) : ListAdapter<DailyWorshipListItem, DailyWorshipListItemViewHolder>(
    DailyWorshipItemDiffUtilCallback(),
) {
    /**
     * The ID is the adapter position, so an item's ID changes when the list shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * CourseItem maps to 1 and EpisodeItem maps to 2. Any other item falls back to the course
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DailyWorshipListItem.CourseItem -> VIEW_TYPE_COURSE
            is DailyWorshipListItem.EpisodeItem -> VIEW_TYPE_EPISODE
            else -> VIEW_TYPE_COURSE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DailyWorshipListItemViewHolder {
        val binding = ItemDailyWorshipCarouselSingleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Both types share one layout. Only the course type gets a course holder; the episode type
        // and any unknown type get an episode holder with the menu, paywall and toast
        // dependencies.
        return when (viewType) {
            VIEW_TYPE_COURSE -> {
                DailyWorshipCarouselCourseItemViewHolder(
                    binding = binding,
                )
            }
            VIEW_TYPE_EPISODE -> {
                DailyWorshipCarouselEpisodeItemsViewHolder(
                    binding = binding,
                    popupMenuHelper = popupMenuHelper,
                    layoutInflater = layoutInflater,
                    announcementService = announcementService,
                    activity = activity,
                    paywallManager = paywallManager,
                )
            }
            else -> {
                DailyWorshipCarouselEpisodeItemsViewHolder(
                    binding = binding,
                    popupMenuHelper = popupMenuHelper,
                    layoutInflater = layoutInflater,
                    announcementService = announcementService,
                    activity = activity,
                    paywallManager = paywallManager,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: DailyWorshipListItemViewHolder,
        position: Int,
    ) {
        // The cast relies on getItemViewType having chosen the holder for the same item class. An
        // item of any other class reaches the throw below.
        when (val item = getItem(position)) {
            is DailyWorshipListItem.CourseItem -> {
                (holder as DailyWorshipCarouselCourseItemViewHolder).bind(
                    courseItem = item,
                    itemCount = itemCount,
                )
            }
            is DailyWorshipListItem.EpisodeItem -> {
                (holder as DailyWorshipCarouselEpisodeItemsViewHolder).bind(
                    episodeItem = item,
                    itemCount = itemCount,
                )
            }
            else -> {
                throw Exception(
                    "DailyWorshipCarouselItemsAdapter, " +
                        "Unexpected item type: ${item::class.simpleName}",
                )
            }
        }
    }

    /**
     * These constants pair getItemViewType with onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_COURSE = 1
        private const val VIEW_TYPE_EPISODE = 2
    }
}
