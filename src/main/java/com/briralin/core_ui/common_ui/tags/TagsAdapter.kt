/*
 * Shows a list of Tag values through ListAdapter and routes item clicks back to an optional
 * listener. Each holder gets its own wrapped binding, a selectability flag and a position
 * callback. The click path runs from the view holder to handleItemClick, which maps the position
 * to a Tag.
 */
package com.briralin.core_ui.common_ui.tags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.briralin.core_ui.databinding.ItemTagBinding

class TagsAdapter(
    private val isTagSelectable: Boolean,
    private val onTagClickListener: OnTagClickListener? = null
) : ListAdapter<Tag, TagsViewHolder>(TagDiffUtilCallback()) {

    override fun onBindViewHolder(holder: TagsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTagBinding.inflate(inflater, parent, false)
        // handleItemClick is passed as a reference, so holders report only an adapter position and
        // the adapter maps it to a Tag.
        return TagsViewHolder(TagBindingContainer.Rebrand(binding), isTagSelectable, ::handleItemClick)
    }

    /**
     * getItem reads the currently submitted list, so the click reports the tag now at that
     * position. Without a listener the click is ignored.
     */
    private fun handleItemClick(position: Int) {
        onTagClickListener?.onTagClicked(getItem(position))
    }

    fun interface OnTagClickListener {
        fun onTagClicked(tag: Tag)
    }
}
