/*
 * Shows a list of Verse items in a RecyclerView. ListAdapter diffs each submitted list with
 * VerseDiffUtilCallback, and each row's item is handed to VerseViewHolder.bind.
 */
package com.briralin.app.feature.profile.myjourney.verse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.databinding.ItemMyJourneyVerseBinding

class VerseAdapter : ListAdapter<Verse, VerseViewHolder>(VerseDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView, as list items require.
        val itemView = ItemMyJourneyVerseBinding.inflate(layoutInflater, parent, false)
        return VerseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VerseViewHolder, position: Int) {
        val verse = getItem(position)
        holder.bind(verse)
    }
}
