/*
 * Shows a list of recommended stories in a RecyclerView inside this ConstraintLayout. initialize
 * must run first to build the ListenDisplayItemAdapter and attach it. submitList then wraps each
 * Story as a StoryItem and hands the list to that adapter. Clicks come back from the adapter as
 * display items and are narrowed to stories before they reach the caller.
 */
package com.briralin.app.feature.listen.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.briralin.app.R
import com.briralin.app.databinding.ViewStoryRecommendationBinding
import com.briralin.app.feature.listen.storyadapter.ListenDisplayItemAdapter
import com.briralin.core_ui.common_ui.extensions.setDefaultPadding
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Story

import java.time.OffsetDateTime

class StoryRecommendationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * The two-argument inflate attaches the inflated layout to this view.
     */
    private val binding: ViewStoryRecommendationBinding = ViewStoryRecommendationBinding.inflate(
        LayoutInflater.from(context),
        this,
    )
    private var adapter: ListenDisplayItemAdapter? = null

    companion object{
        // Only story items are forwarded to the click handler.
        private fun handleDisplayItem(
            onItemClicked: (Story) -> Unit,
            displayItem: ListenDisplayItem,
        ) {
            if (displayItem is ListenDisplayItem.StoryItem) {
                onItemClicked.invoke(displayItem.story)
            }
        }
    }

    init {
        setDefaultPadding(
            true,
            false,
            true,
            false,
            R.dimen.spacing_zeta,
        )
    }

    fun initialize(
        today: OffsetDateTime,
        shouldShowLock: (ListenDisplayItem) -> Boolean,
        isHybridBasicUser: Boolean,
        onItemClicked: (Story) -> Unit,
        isConnected: () -> Boolean,
    ) {
        // Calling initialize again replaces the adapter, and with it the lock, connectivity and
        // click behavior.
        adapter = ListenDisplayItemAdapter(
            today = today,
            shouldShowLock = shouldShowLock,
            isHybridBasicUser = isHybridBasicUser,
            isConnected = isConnected,
            onItemClicked = { displayItem -> handleDisplayItem(onItemClicked, displayItem) },
            shouldUseRegularSingleLayout = true,
        )

        binding.recyclerView.adapter = adapter
    }

    fun isActive(): Boolean {
        // Returns false before initialize attaches an adapter and whenever the view is hidden.
        return visibility == VISIBLE && binding.recyclerView.adapter != null
    }

    fun submitList(newList: List<Story>) {
        // The view becomes visible even for an empty list. If initialize has not run, adapter is
        // null and nothing is submitted.
        visibility = VISIBLE
        val listenDisplayItems: MutableList<ListenDisplayItem> = ArrayList<ListenDisplayItem>(
            newList.size,
        )
        for (story in newList) {
            listenDisplayItems.add(ListenDisplayItem.StoryItem(story))
        }
        adapter?.submitList(listenDisplayItems)
    }
}
