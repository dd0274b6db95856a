/*
 * Shows a playlist as a RecyclerView of one kind of header row and one kind of track row, and lets
 * ListAdapter diff list updates through PlaylistDetailItemsDiffUtilCallback. getItemViewType maps
 * each item's subclass to a layout resource id, and onCreateViewHolder maps that id back to a
 * holder, so the two when blocks must stay in step. Track holders receive the lock predicate, the
 * hybrid basic flag and the click callback from the constructor.
 */
package com.briralin.app.feature.music.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.R
import com.briralin.app.databinding.ItemPlaylistHeaderBinding
import com.briralin.app.databinding.ItemPlaylistTrackBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.model.listen.Track

class PlaylistAdapter(
    private val shouldShowLock: (Track) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val onTrackClicked: (Track) -> Unit
) : ListAdapter<PlaylistDetailItem, PlaylistDisplayItemViewHolder>(PlaylistDetailItemsDiffUtilCallback()) {
    /**
     * ViewType
     */
    companion object {
        /**
         * Layout resource ids serve as view type ints, so each id must differ from the other.
         */
        private val VIEW_TYPE_HEADER = R.layout.item_playlist_header
        private val VIEW_TYPE_TRACK = R.layout.item_playlist_track
    }

    override fun onBindViewHolder(holder: PlaylistDisplayItemViewHolder, position: Int) {
        // getItem reads from the list last given to submitList, so the holder type matches what
        // getItemViewType returned for this position.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistDisplayItemViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> PlaylistHeaderViewHolder(
                ItemPlaylistHeaderBinding.inflate(parent.layoutInflater, parent, false)
            )
            // Only track rows get the constructor callbacks; the header holder is built from its
            // binding alone.
            VIEW_TYPE_TRACK -> PlaylistTrackViewHolder(
                binding = ItemPlaylistTrackBinding.inflate(parent.layoutInflater, parent, false),
                shouldShowLock = shouldShowLock,
                isHybridBasicUser = isHybridBasicUser,
                onTrackClicked = onTrackClicked
            )
            else -> throw Exception("Unknown ViewType")
        }
    }

    /**
     * Determine the ViewType of a playlist.
     *
     * As we have 2 types of ViewTypes, differentiation is done by checking the instance of [getItem].
     * [VIEW_TYPE_HEADER] will fall under [PlaylistDetailItem.Header]
     * [VIEW_TYPE_TRACK] will fall under [PlaylistDetailItem.Song]
     */
    override fun getItemViewType(position: Int): Int {
        val viewItem = getItem(position)
        return when {
            viewItem is PlaylistDetailItem.Header -> VIEW_TYPE_HEADER
            viewItem is PlaylistDetailItem.Song -> VIEW_TYPE_TRACK
            else -> throw Exception("ViewType not handled!")
        }
    }
}
