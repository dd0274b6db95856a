/*
 * Feeds paged Playlist items into shared story and playlist card rows. Each loaded Playlist is
 * wrapped as a ListenDisplayItem.PlaylistItem and bound with the date, lock and hybrid-basic flags
 * fixed at construction. Paging supplies the items and diffs them with PlaylistDiffUtilCallback.
 * Row creation inflates one card layout and hands the click and connectivity callbacks to each
 * view holder.
 */
package com.briralin.app.feature.music

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemListenSingleCardBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.listen.storyadapter.StoryPlaylistCommonViewHolder
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Playlist
import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
class MusicSeeAllPagedAdapter(
    private val today: OffsetDateTime,
    private val shouldShowLock: Boolean,
    private val isHybridBasicUser: Boolean,
    private val onItemClicked: (ListenDisplayItem) -> Unit,
    private val isConnected: () -> Boolean
) : PagingDataAdapter<Playlist, StoryPlaylistCommonViewHolder>(PlaylistDiffUtilCallback()) {

    override fun onBindViewHolder(holder: StoryPlaylistCommonViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet. That row is hidden here
        // and is bound once its page arrives.
        val playlist = getItem(position)
        // Visibility is set on every bind, not only for null, because holders are recycled: a row
        // hidden as a placeholder must become visible again when it is reused for a loaded item.
        holder.itemView.visibility = if (playlist == null) View.INVISIBLE else View.VISIBLE
        playlist?.let {
            holder.bind(
                item = ListenDisplayItem.PlaylistItem(it),
                today = today,
                shouldShowLock = shouldShowLock,
                isHybridBasicUser = isHybridBasicUser,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryPlaylistCommonViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val binding = ItemListenSingleCardBinding.inflate(parent.layoutInflater, parent, false)
        return StoryPlaylistCommonViewHolder(
            binding = binding,
            onItemClicked = onItemClicked,
            isConnected = isConnected
        )
    }
}
