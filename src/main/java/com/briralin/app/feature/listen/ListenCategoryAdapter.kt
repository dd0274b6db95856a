/*
 * Shows the listen screen's categories as rows of a RecyclerView, choosing a row kind from each
 * category's id. The downloads category gets its own holder with just the see-all callback. Every
 * other category goes to CategoryViewHolder, which also receives the view type and all the
 * adapter's callbacks, flags and shared state, including the featured-tab index flow.
 * CategoryWithStoriesDiffUtil decides which rows change when a new list is submitted.
 */
package com.briralin.app.feature.listen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.databinding.ItemListenCategoryBinding
import com.briralin.app.databinding.ItemOfflineDownloadsBinding
import com.briralin.app.util.view.ScrollStateHolder
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Story
import com.briralin.model.listen.course.Course

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.MutableStateFlow

@StabilityInferred(parameters = 0)
class ListenCategoryAdapter(
    private val scrollStateHolder: ScrollStateHolder?,
    private val today: OffsetDateTime,
    private val shouldShowLock: (item: ListenDisplayItem) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val onSeeAllClicked: (categoryName: String, categoryId: String, isSongOfTheDay: Boolean) -> Unit,
    private val onStoryClicked: (storyDisplay: Story, type: String, isSongOfTheDay: Boolean) -> Unit,
    private val onPlaylistClicked: (item: Playlist, category: ListenCategory) -> Unit,
    private val onCourseClicked: (item: Course, category: ListenCategory) -> Unit = { _ , _-> },
    private val isConnected: () -> Boolean,
    private val selectedFeaturedTabIndex: MutableStateFlow<Int?>,
) : ListAdapter<ListenCategory, RecyclerView.ViewHolder>(CategoryWithStoriesDiffUtil()) {

    // The category id picks the row kind: "favorite" maps to 1, "downloads" to the layout resource
    // id, and any other id, such as "new", falls through to 0.
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position).id ) {
            "favorite" -> VERTICAL_VIEW_TYPE
            "downloads" -> ITEM_OFFLINE_DOWNLOADS_VIEW_TYPE
            else -> HORIZONTAL_VIEW_TYPE
        }
    }

    // Both casts are tried on every holder, but only the one matching the holder's class binds the
    // item, since the other cast yields null.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryViewHolder)?.bind(getItem(position))
        (holder as? OfflineDownloadedStoriesCategory)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type here is the one returned by getItemViewType. Types 0 and 1 both build a
        // CategoryViewHolder, which takes viewType as an argument.
        return if (viewType == ITEM_OFFLINE_DOWNLOADS_VIEW_TYPE)
            OfflineDownloadedStoriesCategory(
                ItemOfflineDownloadsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onSeeAllClicked
            )
        else CategoryViewHolder(
            ItemListenCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            scrollStateHolder,
            viewType,
            today,
            shouldShowLock,
            isHybridBasicUser,
            onSeeAllClicked,
            onStoryClicked,
            onPlaylistClicked,
            onCourseClicked,
            selectedFeaturedTabIndex,
            isConnected
        )
    }

    // Only category rows get a recycle hook, and it runs after the base call; offline-download
    // rows need nothing beyond super.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? CategoryViewHolder)?.onViewRecycled()
    }

    companion object {
        private const val HORIZONTAL_VIEW_TYPE = 0
        private const val VERTICAL_VIEW_TYPE = 1
        /**
         * A layout resource id serves as the view type, which keeps it apart from the small
         * constants 0 and 1 above.
         */
        private val ITEM_OFFLINE_DOWNLOADS_VIEW_TYPE = R.layout.item_offline_downloads
    }
}
