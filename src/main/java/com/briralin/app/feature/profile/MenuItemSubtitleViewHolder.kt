/*
 * Holds a section header row and sets its text from a string resource id given at bind time.
 */
package com.briralin.app.feature.profile

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemMenuItemSubtitleBinding

class MenuItemSubtitleViewHolder(private val binding: ItemMenuItemSubtitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes subtitle: Int) {
        val context = binding.root.context
        binding.subtitleTv.text = context.getString(subtitle)
    }
}
