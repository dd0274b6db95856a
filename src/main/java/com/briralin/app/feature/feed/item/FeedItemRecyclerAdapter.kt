/*
 * Maps a paged feed of FeedItemWithExtras to one of four row layouts: Bible annotations and the
 * loading, error and loaded states of a groups section. getItemViewType sorts each item by subtype
 * into an integer from the companion object. onCreateViewHolder inflates the binding and holder
 * for that integer, and onBindViewHolder casts both back using the same integer. Constructor
 * callbacks, the like-loading flow and the current-user lookup are only handed on to the holders
 * that use them.
 */
package com.briralin.app.feature.feed.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemBibleAnnotationFeedBinding
import com.briralin.app.databinding.ItemGroupsSectionErrorFeedBinding
import com.briralin.app.databinding.ItemGroupsSectionLoadedFeedBinding
import com.briralin.app.databinding.ItemGroupsSectionLoadingFeedBinding
import com.briralin.app.feature.feed.item.FeedItemWithExtras.BibleAnnotation
import com.briralin.app.feature.feed.item.FeedItemWithExtras.GroupsContainer
import com.briralin.app.feature.feed.item.groups.GroupsSectionErrorFeedItemViewHolder
import com.briralin.app.feature.feed.item.groups.GroupsSectionLoadedFeedItemViewHolder
import com.briralin.app.feature.feed.item.groups.GroupsSectionLoadingFeedItemViewHolder
import com.briralin.core_ui.common_ui.social.SocialContentItemLikeLoadingState
import com.briralin.domain_groups.model.space.Space
import com.briralin.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * PagingDataAdapter uses FeedItemDiffUtilCallback to work out which rows changed when new paged
 * data is submitted, so rows are updated in place rather than all redrawn.
 */
class FeedItemRecyclerAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val isUpdatingLike: Flow<SocialContentItemLikeLoadingState>,
    private val getCurrentUser: () -> User?,
    private val onClickFeedItem: (BibleAnnotation) -> Unit,
    private val onClickLike: (BibleAnnotation) -> Unit,
    private val onClickReply: (BibleAnnotation) -> Unit,
    private val onClickGroupsSpace: (Space) -> Unit,
    private val onClickGroupsViewAll: () -> Unit,
) : PagingDataAdapter<FeedItemWithExtras, FeedItemViewHolder>(FeedItemDiffUtilCallback()) {

    /**
     * Each branch must build the holder class that onBindViewHolder later casts to for the same
     * view type. Any other value, including UNSUPPORTED_ITEM_VIEW_TYPE, reaches the else branch
     * and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        return when (viewType) {
            BIBLE_ANNOTATION_ITEM_VIEW_TYPE -> {
                val binding = ItemBibleAnnotationFeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Only the annotation row gets the lifecycle owner set on its view tree, so
                    // view-tree lifecycle lookups inside that layout resolve to the owner passed
                    // to the adapter.
                    root.setViewTreeLifecycleOwner(lifecycleOwner)
                }
                BibleAnnotationFeedItemViewHolder(
                    binding = binding,
                    isUpdatingLike = isUpdatingLike,
                    getCurrentUser = getCurrentUser,
                    onClickFeedItem = onClickFeedItem,
                    onClickLike = onClickLike,
                    onClickReply = onClickReply,
                )
            }
            GROUPS_SECTION_LOADING_ITEM_VIEW_TYPE -> {
                val binding = ItemGroupsSectionLoadingFeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupsSectionLoadingFeedItemViewHolder(binding)
            }
            GROUPS_SECTION_ERROR_ITEM_VIEW_TYPE -> {
                val binding = ItemGroupsSectionErrorFeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupsSectionErrorFeedItemViewHolder(binding)
            }
            GROUPS_SECTION_LOADED_ITEM_VIEW_TYPE -> {
                val binding = ItemGroupsSectionLoadedFeedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupsSectionLoadedFeedItemViewHolder(
                    binding = binding,
                    onClickGroupsSpace = onClickGroupsSpace,
                    onClickGroupsViewAll = onClickGroupsViewAll,
                )
            }
            else -> throw Exception("Unsupported view type")
        }
    }

    /**
     * Binding re-reads the view type rather than checking the holder's class, so the casts below
     * hold only while getItemViewType and onCreateViewHolder agree for each position.
     */
    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        when (getItemViewType(position)) {
            BIBLE_ANNOTATION_ITEM_VIEW_TYPE -> {
                // getItem returns null for a placeholder that has not loaded yet; let then skips
                // the bind call.
                getItem(position)?.let {
                    (holder as BibleAnnotationFeedItemViewHolder).bind(it as BibleAnnotation)
                }
            }
            GROUPS_SECTION_LOADING_ITEM_VIEW_TYPE -> {
                getItem(position)?.let {
                    val viewHolder = holder as GroupsSectionLoadingFeedItemViewHolder
                    viewHolder.bind(it as GroupsContainer.Loading)
                }
            }
            GROUPS_SECTION_ERROR_ITEM_VIEW_TYPE -> {
                getItem(position)?.let {
                    val viewHolder = holder as GroupsSectionErrorFeedItemViewHolder
                    viewHolder.bind(it as GroupsContainer.Error)
                }
            }
            GROUPS_SECTION_LOADED_ITEM_VIEW_TYPE -> {
                getItem(position)?.let {
                    val viewHolder = holder as GroupsSectionLoadedFeedItemViewHolder
                    viewHolder.bind(it as GroupsContainer.Loaded)
                }
            }
        }
    }

    /**
     * A BibleAnnotation gives 0, each GroupsContainer state gives its own type, and anything else,
     * including a null from getItem, gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is BibleAnnotation -> BIBLE_ANNOTATION_ITEM_VIEW_TYPE
            is GroupsContainer -> {
                // This inner when is used as a value and has no else, so it compiles only while
                // these three cases cover every GroupsContainer subtype.
                when (item) {
                    is GroupsContainer.Loading -> GROUPS_SECTION_LOADING_ITEM_VIEW_TYPE
                    is GroupsContainer.Error -> GROUPS_SECTION_ERROR_ITEM_VIEW_TYPE
                    is GroupsContainer.Loaded -> GROUPS_SECTION_LOADED_ITEM_VIEW_TYPE
                }
            }
            else -> UNSUPPORTED_ITEM_VIEW_TYPE
        }
    }

    /**
     * The view type values only need to be distinct from each other; they are matched in
     * getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
        private const val BIBLE_ANNOTATION_ITEM_VIEW_TYPE = 0
        private const val GROUPS_SECTION_LOADING_ITEM_VIEW_TYPE = 2
        private const val GROUPS_SECTION_ERROR_ITEM_VIEW_TYPE = 3
        private const val GROUPS_SECTION_LOADED_ITEM_VIEW_TYPE = 4
    }
}
