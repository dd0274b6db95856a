/*
 * Binds a story entry to the functional card layout, setting the lock, image, favorite mark,
 * title, category icon and duration. The click listener is set once in init and reads latestStory,
 * which bind replaces, so a recycled holder reports the item it now shows. Items that are not a
 * StoryItem leave both the views and latestStory unchanged.
 */
package com.briralin.app.feature.listen.storyadapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ItemListenFunctionalCardBinding
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.listen.ListenDisplayItem
import java.time.OffsetDateTime

class FunctionalListenItemViewHolder(
    override val binding: ItemListenFunctionalCardBinding,
    onItemClicked: (ListenDisplayItem) -> Unit,
    isConnected: () -> Boolean
) : ListenItemViewHolder(binding, isConnected) {

    /**
     * Stays null until the first story is bound, so taps before then do nothing.
     */
    private var latestStory: ListenDisplayItem? = null

    init {
        binding.root.setOnClickListener {
            latestStory?.let {
                onItemClicked(it)
            }
        }
    }

    override fun bind(
        item: ListenDisplayItem, today: OffsetDateTime, shouldShowLock: Boolean,
        isHybridBasicUser: Boolean
    ) {

        (item as? ListenDisplayItem.StoryItem)?.let {
            with(binding) {
                it.story?.apply {
                    latestStory = item
                    lockIv.isVisible = shouldShowLock

                    val context = root.context
                    // Placeholder and error use the same primary color drawable, so an image that
                    // is still loading looks the same as one that failed.
                    ImageViewUtil.loadRoundedCornersImageFromAPI(
                        imageIv,
                        imageUrl,
                        imageUploadId,
                        placeholder = ContextCompat.getDrawable(
                            context,
                            R.color.colorPrimary
                        ),
                        error = ContextCompat.getDrawable(
                            context,
                            R.color.colorPrimary
                        )
                    )

                    favoriteIcon.isVisible = isFavorite

                    titleTv.text = title

                    ImageViewUtil.loadStoryIconFromApi(categoryIcon, category.icon)

                    // The duration value is formatted through the listen_card_duration string
                    // resource.
                    durationTv.text =
                        context.getString(R.string.listen_card_duration, duration)
                }
            }
        }
    }
}
