/*
 * Shows a paged list of courses as single cards in a RecyclerView, wrapping each Course in a
 * ListenDisplayItem.CourseItem for a shared story/playlist view holder. Display settings are fixed
 * at construction and applied on every bind, and CourseDiffUtilCallback compares items when pages
 * update.
 */
package com.briralin.app.feature.listen.seeall.course

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.briralin.app.databinding.ItemListenSingleCardBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.listen.storyadapter.StoryPlaylistCommonViewHolder
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.course.Course

import java.time.OffsetDateTime

class CourseSeeAllPagedAdapter(
    private val today: OffsetDateTime,
    private val shouldShowLock: Boolean,
    private val isHybridBasicUser: Boolean,
    private val onItemClicked: (ListenDisplayItem) -> Unit,
    private val isConnected: () -> Boolean,
) : PagingDataAdapter<Course, StoryPlaylistCommonViewHolder>(CourseDiffUtilCallback()) {
    override fun onBindViewHolder(holder: StoryPlaylistCommonViewHolder, position: Int) {
        // getItem returns null for placeholder positions that have not loaded yet. That row is
        // hidden here and is bound once its page arrives.
        val course = getItem(position)
        // Recycled holders need VISIBLE set again, or a holder once hidden for a placeholder stays
        // hidden after real data binds.
        holder.itemView.visibility = if (course == null) View.INVISIBLE else View.VISIBLE
        course?.let {
            holder.bind(
                item = ListenDisplayItem.CourseItem(it),
                today = today,
                shouldShowLock = shouldShowLock,
                isHybridBasicUser = isHybridBasicUser,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StoryPlaylistCommonViewHolder {
        // False for attachToParent because RecyclerView adds the view itself.
        val binding =
            ItemListenSingleCardBinding.inflate(
                parent.layoutInflater,
                parent,
                false,
            )
        // Callbacks are wired once per holder, while per-item data arrives on each bind.
        return StoryPlaylistCommonViewHolder(
            binding = binding,
            onItemClicked = onItemClicked,
            isConnected = isConnected,
        )
    }
}
