/*
 * Binds one feed activity entry, a like or a reply, into a list row: an optional section header,
 * the author's picture, a relative timestamp and a styled description. bind drives the whole row,
 * and setDescription picks the text format by action type. Row taps go to the callback.
 */
package com.briralin.app.feature.feed.activity

import android.content.Context
import android.text.SpannableString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemFeedActivityBinding
import com.briralin.core_ui.common_ui.extensions.colorSubstring
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.typefaceSubstring
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView
import com.briralin.core_ui.common_ui.util.getTimeAgo
import com.briralin.domain.model.feed.FeedActivityItem
import com.briralin.util.extension.color

class FeedActivityItemViewHolder(
    private val binding: ItemFeedActivityBinding,
    private val onClickFeedActivityItem: (FeedActivityItem) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    private fun setDescription(context: Context, item: FeedActivityItem) {
        val name = item.author.name
        val reference = item.reference
        // The when is an expression with no else, so each ActionType value needs its own format
        // resource here.
        val formatResId = when(item.actionType) {
            FeedActivityItem.ActionType.LIKE -> R.string.feed_activity_item_like_description_format
            FeedActivityItem.ActionType.REPLY -> R.string.feed_activity_item_reply_description_format
        }
        val formattedString = context.getString(formatResId, name, reference)
        val spannable = SpannableString(formattedString)
            .typefaceSubstring(name, context, R.font.switzer_600_semibold)
            .colorSubstring(reference, context.color(R.color.TextContent_Brand))
        binding.feedActivityItemDescription.text = spannable
    }

    fun bind(itemWithOptionalHeader: FeedActivityItemWithOptionalHeading) {
        val context = binding.root.context
        val item = itemWithOptionalHeader.feedActivityItem
        val optionalHeader = itemWithOptionalHeader.optionalHeading
        binding.feedActivityItemOptionalSectionHeader.apply {
            // Both visibility and text are set on every bind because rows are recycled, so a null
            // heading hides the view rather than leaving an earlier row's heading.
            isVisible = optionalHeader != null
            text = optionalHeader
        }
        binding.feedActivityItemAuthorPicture.loadProfilePicture(item.author.profileImageUrl ?: "", item.author.name)
        binding.feedActivityItemTimestamp.text = item.activityDate.getTimeAgo(context)
        setDescription(context, item)
        // The listener is set again on each bind so that taps pass the item now bound to this
        // recycled row.
        binding.root.setSafeGuardOnClickListener { onClickFeedActivityItem(item) }
    }

}
