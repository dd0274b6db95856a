/*
 * Shows the paged feed of activity rows. It uses FeedActivityItemDiffUtilCallback to decide which
 * rows changed. Each row is bound into an inflated item layout whose holder gets the click
 * callback.
 */
package com.briralin.app.feature.feed.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.briralin.app.databinding.ItemFeedActivityBinding
import com.briralin.domain.model.feed.FeedActivityItem

class FeedActivityItemRecyclerAdapter(
    private val onClickFeedActivityItem: (FeedActivityItem) -> Unit,
) : PagingDataAdapter<FeedActivityItemWithOptionalHeading, FeedActivityItemViewHolder>(
    FeedActivityItemDiffUtilCallback()
) {
    override fun onBindViewHolder(holder: FeedActivityItemViewHolder, position: Int) {
        // getItem returns null for a row that has not loaded yet when placeholders are used. Such
        // a holder is not bound and keeps whatever it showed last.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the view itself. Every holder shares
     * the same click callback.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FeedActivityItemViewHolder = FeedActivityItemViewHolder(
        ItemFeedActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onClickFeedActivityItem,
    )
}
