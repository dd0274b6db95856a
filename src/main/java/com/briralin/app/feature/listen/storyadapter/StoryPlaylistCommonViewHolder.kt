/*
 * Holds story, playlist and course cards that react to taps. bind draws through the base class,
 * then records the item. Listeners registered once in init read latestItem when clicked, so
 * recycled holders report what they currently show. Only the single-card layout gets a container
 * listener and swipe-to-delete handling.
 */
package com.briralin.app.feature.listen.storyadapter

import androidx.viewbinding.ViewBinding
import com.briralin.app.databinding.ItemListenSingleCardBinding
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.ListenDisplayItem.StoryItem
import java.time.OffsetDateTime

class StoryPlaylistCommonViewHolder(
    binding: ViewBinding,
    onItemClicked: (ListenDisplayItem) -> Unit,
    isConnected: () -> Boolean,
    onDelete: ((String) -> Unit)? = null,
    shouldEnableSwipeToDelete: Boolean = false,
) : ListenItemViewHolder(binding, isConnected) {

    /**
     * This is null before the first bind, so clicks before then are ignored.
     */
    private var latestItem: ListenDisplayItem? = null

    init {
        binding.root.setOnClickListener {
            latestItem?.also {
                onItemClicked(it)
            }
        }
        (binding as? ItemListenSingleCardBinding)?.container?.setOnClickListener {
            latestItem?.also {
                onItemClicked(it)
            }
        }
        // Deletion is forwarded only for StoryItem, as the story id. Taps on the delete area of a
        // playlist or course card do nothing. With swipe disabled, the reveal layout is turned off
        // instead.
        if (shouldEnableSwipeToDelete) {
            (binding as? ItemListenSingleCardBinding)?.deleteFl?.setOnClickListener {
                // The local copy lets the mutable property be smart cast to StoryItem.
                val latestItem = latestItem
                if (latestItem is StoryItem) {
                    onDelete?.invoke(latestItem.story.id)
                }
            }
        } else {
            (binding as? ItemListenSingleCardBinding)?.swipeToRevealL?.disable()
        }
    }

    override fun bind(
        item: ListenDisplayItem,
        today: OffsetDateTime,
        shouldShowLock: Boolean,
        isHybridBasicUser: Boolean,
    ) {
        // The views are bound first, and the item is then stored for the click listeners.
        super.bind(item, today, shouldShowLock, isHybridBasicUser)
        latestItem = item
    }

}
