/*
 * Binds a section header with a title from a string resource and a button that is visible only
 * when the section has more items. In select-all mode the button reads Deselect all or Select all,
 * depending on isSelectAll. A tap always calls the optional listener, whatever the mode.
 */
package com.briralin.app.feature.fellowship.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemFellowshipHeaderBinding
import com.briralin.app.feature.fellowship.adapter.MyFellowshipContactsAdapter
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.fellowship.FellowshipDisplayItem

class FellowshipHeaderViewHolder(
    private val binding: ItemFellowshipHeaderBinding,
    private val onSeeAllClicked: MyFellowshipContactsAdapter.HeaderClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FellowshipDisplayItem.Header, shouldUseSelectAll: Boolean = false) {
        // Visibility depends only on hasMore, including in select-all mode.
        binding.headerButtonTv.isVisible = item.hasMore
        binding.headerLabelTv.text = binding.root.context.getString(item.title)

        if (shouldUseSelectAll){
            bindSelectAllState(item)
        }
    }

    private fun bindSelectAllState(item: FellowshipDisplayItem.Header){
        binding.headerButtonTv.text = binding.root.context.getString(
            when(item.isSelectAll){
                true -> R.string.deselect_all
                false -> R.string.select_all
            }
        )
    }

    init {
        binding.headerButtonTv.setSafeGuardOnClickListener {
            // With no listener passed, a tap does nothing.
            onSeeAllClicked?.invoke()
        }
    }
}
