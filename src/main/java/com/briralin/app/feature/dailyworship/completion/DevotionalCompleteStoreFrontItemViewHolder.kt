/*
 * Binds one story-with-comments summary into a list card: author picture and name, message, time
 * since creation, comment count, and a click that passes the whole item back to the caller.
 * Because holders are recycled, each one records its card's original width and end margin on first
 * bind and restores them on every bind, before applying the single-item and last-item adjustments.
 */
package com.briralin.app.feature.dailyworship.completion

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemDevotionalStorefrontCommentBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary

class DevotionalCompleteStoreFrontItemViewHolder(
    private val binding: ItemDevotionalStorefrontCommentBinding,
    private val onClick: (storeFrontCommentItem: TextStoryWithCommentsSummary) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind and marks whether the layout's original width and end margin
     * have been captured yet.
     */
    private var defaultWidth: Int? = null
    private var defaultMarginEnd = 0

    fun bind(storeFrontCommentItem: TextStoryWithCommentsSummary) {
        // A count of zero shows an empty label rather than "0"; a count of 3 shows "3".
        val totalComments = if (storeFrontCommentItem.commentsSummary.totalCommentsCount != 0) {
            storeFrontCommentItem.commentsSummary.totalCommentsCount.toString()
        } else {
            ""
        }

        binding.profilePicture.loadProfilePicture(
            storeFrontCommentItem.story.createdBy.pictureUrl ?: "",
            storeFrontCommentItem.story.createdBy.name
        )
        binding.usernameTv.text = storeFrontCommentItem.story.createdBy.name
        binding.storyMessageTv.text = storeFrontCommentItem.story.message
        binding.recentActivityTimeTv.text = storeFrontCommentItem.story.createdDate.getTimeAgo(
            binding.root.context
        )
        binding.commentAmountTv.text = totalComments
        binding.root.setSafeGuardOnClickListener {
            onClick(storeFrontCommentItem)
        }


        // Handle cases when there is only one item in the list
        val itemCount = bindingAdapter?.itemCount ?: 0
        // Restore the card's original width and end spacing before applying the cases below.
        (binding.root.layoutParams as? RecyclerView.LayoutParams)?.let { params ->
            if (defaultWidth == null) {
                // Captured only once per holder, so later binds, which may have widened the card
                // or enlarged its margin, never overwrite the originals.
                defaultWidth = params.width
                defaultMarginEnd = params.marginEnd
            }
            // The reset stops a recycled holder that was once the sole or last item from keeping
            // MATCH_PARENT or the extra margin.
            params.width = defaultWidth ?: params.width
            params.marginEnd = defaultMarginEnd
            binding.root.layoutParams = params
        }
        // A lone item stretches to the parent's width with spacing_md at its end.
        if (itemCount == 1) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.marginEnd = binding.root.context.resources.getDimension(R.dimen.spacing_md)
                .toInt()
            binding.root.layoutParams = params
        }
        // Add margin to the last item
        if (layoutPosition == itemCount - 1) {
            // The last position also gets spacing_md at its end; with one item, position 0 meets
            // both cases and receives the same margin twice.
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.marginEnd = binding.root.context.resources.getDimension(R.dimen.spacing_md)
                .toInt()
            binding.root.layoutParams = params
        }


    }

}
