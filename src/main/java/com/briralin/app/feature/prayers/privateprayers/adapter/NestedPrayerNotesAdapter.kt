/*
 * Shows prayer notes in a short nested list in which the item at index 3 is drawn as a see-all row
 * instead of as a note. The view type is a layout resource id: getItemViewType picks it from the
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder to the matching type. Both row kinds share the one no-argument click callback, so a tap
 * on a note and a tap on see-all reach the caller in the same way.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemPrayerNoteNestedBinding
import com.briralin.app.databinding.ItemPrayerNotesSeeAllBinding
import com.briralin.app.feature.prayers.privateprayers.callback.PrayerNoteDiffUtilCallback
import com.briralin.app.feature.prayers.privateprayers.viewholder.NestedPrayerNoteViewHolder
import com.briralin.app.feature.prayers.privateprayers.viewholder.PrayerNotesSeeAllViewHolder
import com.briralin.model.prayers.PrayerNote

class NestedPrayerNotesAdapter(private val onNestedNoteClickListener: () -> Unit
): ListAdapter<PrayerNote, RecyclerView.ViewHolder>(PrayerNoteDiffUtilCallback()) {


    /**
     * The layout ids double as view types, so each type has its own value and no separate
     * numbering is needed.
     */
    companion object {
        private val TYPE_PRAYER_NOTE = R.layout.item_prayer_note_nested
        private val TYPE_SEE_ALL = R.layout.item_prayer_notes_see_all
        private const val SEE_ALL_POSITION = 3
    }
    override fun getItemViewType(position: Int): Int {
        // The see-all row takes the place of the list element at index 3. It appears only when the
        // list has at least four items, and that fourth note is never drawn as a note.
        return if (position == SEE_ALL_POSITION) TYPE_SEE_ALL else TYPE_PRAYER_NOTE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // The type is worked out again from the position, so this cast matches the holder that
            // onCreateViewHolder built for that position.
            when (getItemViewType(position)) {
                TYPE_PRAYER_NOTE -> (holder as NestedPrayerNoteViewHolder).bind(it)
                TYPE_SEE_ALL -> (holder as PrayerNotesSeeAllViewHolder).bind()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            TYPE_PRAYER_NOTE -> NestedPrayerNoteViewHolder(ItemPrayerNoteNestedBinding.inflate(inflater, parent, false), onNestedNoteClickListener)
            TYPE_SEE_ALL ->  PrayerNotesSeeAllViewHolder(ItemPrayerNotesSeeAllBinding.inflate(inflater, parent, false), onNestedNoteClickListener)
            else -> throw IllegalArgumentException("viewType not handled")
        }
    }
}
