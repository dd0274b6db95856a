/*
 * Feeds a RecyclerView list of listen items (stories, playlists, courses and see-more buttons),
 * picking a card layout and a matching holder for each item. getItemViewType maps an item's
 * display type to a layout resource id. onCreateViewHolder inflates that layout and wraps it in a
 * holder. onBindViewHolder registers story single cards with the swipe helper, then hands the
 * item, date and lock flag to the holder's bind. Changes are diffed by
 * ListenDisplayItemDiffUtilCallback, so new lists arrive through submitList.
 */
package com.briralin.app.feature.listen.storyadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.R
import com.briralin.app.databinding.ItemListenFeaturedCardBinding
import com.briralin.app.databinding.ItemListenFunctionalCardBinding
import com.briralin.app.databinding.ItemListenMultipleCardBinding
import com.briralin.app.databinding.ItemListenMultipleSeeMoreArrowBinding
import com.briralin.app.databinding.ItemListenSingleCardBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.util.view.SwipeLayoutBinderHelper
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.MusicDisplayType
import com.briralin.model.listen.StoryDisplayType
import com.briralin.model.listen.course.CourseDisplayType
import java.time.OffsetDateTime

/**
 * shouldShowLock is called for each item on every bind. onDelete and shouldEnableSwipeToDelete
 * reach only single-type holders. shouldUseRegularSingleLayout picks between the single and the
 * featured binding for that type.
 */
class ListenDisplayItemAdapter(
    private val today: OffsetDateTime,
    private val shouldShowLock: (ListenDisplayItem) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val isConnected: () -> Boolean,
    private val onItemClicked: (ListenDisplayItem) -> Unit,
    private val onDelete: ((String) -> Unit)? = null,
    private val shouldEnableSwipeToDelete: Boolean = false,
    private val shouldUseRegularSingleLayout: Boolean = false
) : ListAdapter<ListenDisplayItem, ListenItemViewHolder>(
    ListenDisplayItemDiffUtilCallback()
) {
    /**
     * One helper is shared by all rows, and every story single card bound here is registered with
     * it by its story id.
     */
    private val viewBinderHelper = SwipeLayoutBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenItemViewHolder {
        // viewType is a layout resource id returned by getItemViewType, and any other value throws
        // IllegalArgumentException.
        return when (viewType) {
            TYPE_FEATURED_STORY -> {
                val binding = ItemListenFeaturedCardBinding.inflate(parent.layoutInflater, parent, false)
                // Featured and multiple cards share StoryPlaylistCommonViewHolder without delete
                // support.
                StoryPlaylistCommonViewHolder(
                    binding,
                    onItemClicked,
                    isConnected
                )
            }
            TYPE_MULTIPLE_STORY -> {
                val binding = ItemListenMultipleCardBinding.inflate(parent.layoutInflater, parent, false)
                StoryPlaylistCommonViewHolder(
                    binding,
                    onItemClicked,
                    isConnected
                )
            }
            TYPE_SEE_MORE_BUTTON -> {
                SeeMoreButtonViewHolder(
                    ItemListenMultipleSeeMoreArrowBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false
                    ),
                    onItemClicked,
                    isConnected
                )
            }
            TYPE_FUNCTIONAL_STORY -> {
                FunctionalListenItemViewHolder(
                    ItemListenFunctionalCardBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false
                    ),
                    onItemClicked,
                    isConnected
                )
            }
            TYPE_SINGLE_STORY -> {
                // When shouldUseRegularSingleLayout is false, the single type is inflated with the
                // featured layout. onBindViewHolder then skips the swipe registration, because it
                // checks the binding class and not the view type.
                val binding = if (shouldUseRegularSingleLayout) {
                    ItemListenSingleCardBinding.inflate(parent.layoutInflater, parent, false)
                } else {
                    ItemListenFeaturedCardBinding.inflate(parent.layoutInflater, parent, false)
                }
                StoryPlaylistCommonViewHolder(
                    binding,
                    onItemClicked,
                    isConnected,
                    onDelete,
                    shouldEnableSwipeToDelete
                )
            }
            else -> throw IllegalArgumentException("ViewType not handled")
        }
    }

    override fun onBindViewHolder(holder: ListenItemViewHolder, position: Int) {
        val currentItem = getItem(position)

        val currentBinding = holder.binding
        // The binding is checked instead of the view type because single-type rows may carry the
        // featured binding.
        if (currentBinding is ItemListenSingleCardBinding) {
            (currentItem as? ListenDisplayItem.StoryItem)?.let {
                viewBinderHelper.bind(currentBinding.swipeToRevealL, it.story.id)
                viewBinderHelper.setOpenOnlyOne(true)
            }
        }

        holder.bind(
            currentItem,
            today,
            shouldShowLock(currentItem),
            isHybridBasicUser
        )
    }

    /**
     * The when has no else branch, so a new ListenDisplayItem subtype or display type fails
     * compilation until it is mapped. Example: a PlaylistItem with MusicDisplayType.SINGLE returns
     * R.layout.item_listen_single_card, the same type as a single story, so both share one
     * recycled holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val currentItem = getItem(position)) {
            is ListenDisplayItem.StoryItem -> {
                when (currentItem.story.displayType) {
                    StoryDisplayType.MULTIPLE -> TYPE_MULTIPLE_STORY
                    StoryDisplayType.FUNCTIONAL -> TYPE_FUNCTIONAL_STORY
                    StoryDisplayType.FEATURED -> TYPE_FEATURED_STORY
                    StoryDisplayType.SINGLE -> TYPE_SINGLE_STORY
                }
            }
            is ListenDisplayItem.PlaylistItem -> {
                when (currentItem.playlist.displayType) {
                    MusicDisplayType.SINGLE -> TYPE_SINGLE_STORY
                    MusicDisplayType.MULTIPLE -> TYPE_MULTIPLE_STORY
                    MusicDisplayType.FEATURED -> TYPE_FEATURED_STORY
                }
            }
            is ListenDisplayItem.CourseItem -> {
                when (currentItem.course.displayType) {
                    CourseDisplayType.MULTIPLE -> TYPE_MULTIPLE_STORY
                    CourseDisplayType.FEATURED -> TYPE_FEATURED_STORY
                    CourseDisplayType.SINGLE -> TYPE_SINGLE_STORY
                }
            }
            is ListenDisplayItem.SeeMoreButton -> {
                TYPE_SEE_MORE_BUTTON
            }
        }
    }

    companion object {
        /**
         * Layout resource ids double as view type ids. Because resource ids are distinct, the five
         * types never collide, and onCreateViewHolder matches against these same values.
         */
        private val TYPE_MULTIPLE_STORY = R.layout.item_listen_multiple_card
        private val TYPE_SEE_MORE_BUTTON = R.layout.item_listen_multiple_see_more_arrow
        private val TYPE_FUNCTIONAL_STORY = R.layout.item_listen_functional_card
        private val TYPE_FEATURED_STORY = R.layout.item_listen_featured_card
        private val TYPE_SINGLE_STORY = R.layout.item_listen_single_card
    }
}
