/*
 * Holds one tag view, shows a tag's title and, when selectable, its selection state, and reports
 * clicks by adapter position.
 */
package com.briralin.core_ui.common_ui.tags

import androidx.recyclerview.widget.RecyclerView

class TagsViewHolder(
    private val bindingContainer: TagBindingContainer,
    private val isTagSelectable: Boolean,
    private val onItemClicked: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(bindingContainer.binding.root) {

    init {
        bindingContainer.binding.root.setOnClickListener {
            // Skips clicks on a holder whose position is not currently known to the adapter.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClicked(bindingAdapterPosition)
        }
    }

    fun bind(tag: Tag) {
        bindingContainer.text = tag.title
        // When tags aren't selectable, bind never writes the view's selected state.
        if (isTagSelectable) {
            bindingContainer.isSelected = tag.isSelected
        }
    }
}
