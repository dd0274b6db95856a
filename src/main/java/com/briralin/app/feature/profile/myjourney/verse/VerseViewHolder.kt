/*
 * Binds one verse row by resolving its string resource through the row view's context and showing
 * it in verseTv.
 */
package com.briralin.app.feature.profile.myjourney.verse

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemMyJourneyVerseBinding

class VerseViewHolder(private val binding: ItemMyJourneyVerseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(verse: Verse) {
        binding.verseTv.text = itemView.context.getString(verse.stringId)
    }
}
