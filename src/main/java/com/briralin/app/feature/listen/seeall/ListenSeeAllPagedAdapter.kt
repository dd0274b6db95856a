/*
 * Binds paged Story items to the shared story card holder, wrapping each one as a
 * ListenDisplayItem.StoryItem. Item changes are diffed with StoriesDiffUtilCallback, while the
 * lock check, click and connectivity callbacks come in through the constructor.
 */
package com.briralin.app.feature.listen.seeall

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemListenSingleCardBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.listen.storyadapter.StoryPlaylistCommonViewHolder
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Story
import java.time.OffsetDateTime

class ListenSeeAllPagedAdapter(
    private val today: OffsetDateTime,
    private val shouldShowLock: (ListenDisplayItem) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val onItemClicked: (ListenDisplayItem) -> Unit,
    private val isConnected: () -> Boolean
) : PagingDataAdapter<Story, StoryPlaylistCommonViewHolder>(StoriesDiffUtilCallback()) {

    override fun onBindViewHolder(holder: StoryPlaylistCommonViewHolder, position: Int) {
        // getItem may return null for a placeholder that has not loaded yet. That row is hidden
        // here and is bound once its page arrives.
        val item = getItem(position)?.let { ListenDisplayItem.StoryItem(story = it) }
        holder.itemView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item?.let {
            // The lock predicate is evaluated on every bind, whereas today and isHybridBasicUser
            // are fixed when the adapter is built and need a new adapter to change.
            holder.bind(
                item = item,
                today = today,
                shouldShowLock = shouldShowLock(it),
                isHybridBasicUser = isHybridBasicUser
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryPlaylistCommonViewHolder {
        val binding = ItemListenSingleCardBinding.inflate(parent.layoutInflater, parent, false)
        // isConnected is passed as a function rather than a value, so each holder can check
        // connectivity whenever it calls it.
        return StoryPlaylistCommonViewHolder(binding, onItemClicked, isConnected)
    }
}
