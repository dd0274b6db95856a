/*
 * Tells ListAdapter how to diff verse lists: identity is the string resource id, and content is
 * data-class equality.
 */
package com.briralin.app.feature.profile.myjourney.verse

import androidx.recyclerview.widget.DiffUtil

class VerseDiffUtilCallback : DiffUtil.ItemCallback<Verse>() {
    override fun areItemsTheSame(oldItem: Verse, newItem: Verse): Boolean {
        return oldItem.stringId == newItem.stringId
    }

    override fun areContentsTheSame(oldItem: Verse, newItem: Verse): Boolean {
        return oldItem == newItem
    }
}
