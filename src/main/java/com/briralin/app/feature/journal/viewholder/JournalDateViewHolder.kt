/*
 * Shows one journal date heading by putting the item's date string into the row's date text view.
 */
package com.briralin.app.feature.journal.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemJournalDateBinding
import com.briralin.model.journal.JournalDateItem

class JournalDateViewHolder(
    private val binding: ItemJournalDateBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(journalDateItem: JournalDateItem) {
        binding.dateTv.text = journalDateItem.date
    }
}
