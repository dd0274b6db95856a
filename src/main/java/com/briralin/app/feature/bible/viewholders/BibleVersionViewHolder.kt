/*
 * Shows one selectable Bible version row with its short and full names, plus a check mark on the
 * selected version, and passes the version to a callback when tapped. The click listener from init
 * uses the version that bind stored last.
 */
package com.briralin.app.feature.bible.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemBibleVersionBinding
import com.briralin.domain.model.bible.BibleVersion

class BibleVersionViewHolder(
    private val binding: ItemBibleVersionBinding,
    private val onBibleVersionClick: (BibleVersion) -> Unit,
) : RecyclerView.ViewHolder(
    binding.root,
) {
    private var bibleVersion: BibleVersion? = null

    init {
        itemView.setOnClickListener {
            bibleVersion?.let(onBibleVersionClick)
        }
    }

    fun bind(bibleVersion: BibleVersion) {
        this.bibleVersion = bibleVersion

        binding.apply {
            shortNameTv.text = bibleVersion.displayName
            // name holds a string resource id, which is resolved through the item's context.
            fullNameTv.text = itemView.context.getString(bibleVersion.name)
            checkedIv.isVisible = bibleVersion.isSelected
        }
    }
}
