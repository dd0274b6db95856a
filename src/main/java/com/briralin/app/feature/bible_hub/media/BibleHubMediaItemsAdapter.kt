package com.briralin.app.feature.bible_hub.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemBibleHubMediaBinding
import com.briralin.domain.model.bible_hub.BibleHubMediaItem

/**
 * The recyclerview adapter needed to present the Bible Hub media items as styled cards within a recycler view.
 *
 * [onClick] is a function used to handle when a bible hub media card is clicked.
 */
class BibleHubMediaItemsAdapter(private val onClick: (BibleHubMediaItem) -> Unit)
    : ListAdapter<@JvmSuppressWildcards BibleHubMediaItem, BibleHubMediaItemViewHolder>(BibleHubMediaItemDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleHubMediaItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed so the item layout's parameters apply, but with false because the
        // RecyclerView attaches the view itself.
        val binding = ItemBibleHubMediaBinding.inflate(inflater, parent, false)
        return BibleHubMediaItemViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: BibleHubMediaItemViewHolder, position: Int) {
        // getItem reads the list last submitted to this ListAdapter, as diffed by
        // BibleHubMediaItemDiffUtilCallback.
        val mediaItem = getItem(position)
        holder.bind(mediaItem)
    }
}
