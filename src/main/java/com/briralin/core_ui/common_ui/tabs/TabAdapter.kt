/*
 * Turns a list of TabItem into clickable tabs in a RecyclerView, with one of three tab layouts
 * chosen per adapter from the constructor flags. ListAdapter diffs each submitted list with
 * TabItemDiffUtilCallback. Every TabViewHolder gets a content config wrapping its inflated
 * binding, and taps go to the listener as adapter positions. Tab state lives only in currentList,
 * so a change such as a badge builds a new list and submits it.
 */
package com.briralin.core_ui.common_ui.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.core_ui.databinding.ItemTabBinding
import com.briralin.core_ui.databinding.ItemTabFullWidthBinding

/*
* This adapter is used for both wrap_content and equal width tabs
* */
class TabAdapter(
    private val onTabSelectedListener: OnTabSelectedListener,
    private val isRebrand: Boolean = false,
    private val shouldCenterText: Boolean = false,
    private val shouldSetItemsToEqualWidthAndFillParent: Boolean = false,
    private val shouldProportionalWidths: Boolean = false,
    private val getParentWidth: (() -> Int)? = null,
) : ListAdapter<TabItem, TabViewHolder>(TabItemDiffUtilCallback()) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(createTabContentConfig(parent), onTabSelectedListener::onTabSelected)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun createTabContentConfig(parent: ViewGroup): TabContentConfig {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The flags are checked in order: equal width wins over isRebrand, and isRebrand only
        // picks between the two wrap layouts.
        return when {
            shouldSetItemsToEqualWidthAndFillParent -> {
                // getParentWidth must be given when equal width is on, or creating a holder
                // throws. The lambdas read itemCount and currentList when called, not when the
                // holder is made.
                MatchTabContentConfig(
                    binding = ItemTabFullWidthBinding.inflate(layoutInflater, parent, false),
                    getParentItemCount = { itemCount },
                    getParentWidth = getParentWidth!!,
                    shouldCenterText = shouldCenterText,
                    getAllTabTitles = if (shouldProportionalWidths) {
                        // Tab titles are needed to split the width proportionally
                        { currentList.map { parent.context.getString(it.title) } }
                    } else null
                )
            }

            isRebrand.not() -> {
                LegacyWrapTabContentConfig(
                    binding = ItemTabBinding.inflate(layoutInflater, parent, false)
                )
            }

            else -> {
                WrapTabContentConfig(
                    binding = ItemTabBinding.inflate(layoutInflater, parent, false)
                )
            }
        }
    }

    /**
     * Leaves at most one badge visible. With four tabs, position 2 and true, only tab 2 shows a
     * badge and all others are cleared. False or an out-of-range position clears every badge.
     */
    fun setNotificationBadge(position: Int, isVisible: Boolean) {
        submitList(currentList.mapIndexed { index: Int, item: TabItem ->
            item.copy(shouldShowBadge = index == position && isVisible)
        })
    }
}
