package com.briralin.app.feature.journal.callbacks

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.journal.JournalDateItem
import com.briralin.model.journal.JournalDisplayItem
import com.briralin.model.journal.JournalItem

/**
 * Notes match by note id and dates by their date; any other row matches an equal row. Contents
 * compare the whole item.
 */
class JournalDisplayItemDiffUtilCallback : DiffUtil.ItemCallback<JournalDisplayItem>() {
    override fun areItemsTheSame(oldItem: JournalDisplayItem, newItem: JournalDisplayItem): Boolean =
        when {
            oldItem is JournalItem && newItem is JournalItem -> oldItem.note.id == newItem.note.id
            oldItem is JournalDateItem && newItem is JournalDateItem -> oldItem.date == newItem.date
            else -> oldItem == newItem
        }

    // All implementations are data classes, so equals compares their contents.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: JournalDisplayItem, newItem: JournalDisplayItem): Boolean =
        oldItem == newItem
}
