/*
 * Feeds story summary cards to a RecyclerView: ListAdapter diffs each submitted list with
 * DevotionalCompleteStoreFrontItemDiffUtilCallback, onCreateViewHolder inflates one card binding
 * per holder, and onBindViewHolder passes the item at the position to that holder's bind. Every
 * holder created receives the same click callback from the constructor.
 */
package com.briralin.app.feature.dailyworship.completion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemDevotionalStorefrontCommentBinding
import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary

class DevotionalCompleteStoreFrontItemsAdapter(
    private val onClick: (storeFrontCommentItem: TextStoryWithCommentsSummary) -> Unit
) : ListAdapter<TextStoryWithCommentsSummary, DevotionalCompleteStoreFrontItemViewHolder>(
    DevotionalCompleteStoreFrontItemDiffUtilCallback()
) {
    override fun onBindViewHolder(
        holder: DevotionalCompleteStoreFrontItemViewHolder,
        position: Int
    ) {
        val storeFrontCommentItem = getItem(position)
        holder.bind(storeFrontCommentItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DevotionalCompleteStoreFrontItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemDevotionalStorefrontCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DevotionalCompleteStoreFrontItemViewHolder(binding, onClick)
    }
}
