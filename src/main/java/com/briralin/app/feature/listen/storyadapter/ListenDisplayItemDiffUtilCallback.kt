/*
 * Tells RecyclerView's DiffUtil how to match and compare ListenDisplayItem entries when a new list
 * is submitted. Both checks first require the old and new item to be the same subtype, so an item
 * that changes subtype is always treated as a removal plus an insertion.
 */
package com.briralin.app.feature.listen.storyadapter

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.ListenDisplayItem.CourseItem
import com.briralin.model.listen.ListenDisplayItem.PlaylistItem
import com.briralin.model.listen.ListenDisplayItem.SeeMoreButton
import com.briralin.model.listen.ListenDisplayItem.StoryItem
import com.briralin.model.listen.course.equalsDisplayDetails
import com.briralin.model.listen.equalsDisplayDetails

class ListenDisplayItemDiffUtilCallback :
    DiffUtil.ItemCallback<ListenDisplayItem>() {

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already matched. Stories, playlists
     * and courses are compared through equalsDisplayDetails rather than ==, so only what that
     * extension compares decides whether the row is rebound.
     */
    override fun areContentsTheSame(
        oldItem: ListenDisplayItem,
        newItem: ListenDisplayItem
    ): Boolean {
        return if (oldItem is StoryItem && newItem is StoryItem) {
            oldItem.story.equalsDisplayDetails(newItem.story)
        } else if (oldItem is SeeMoreButton && newItem is SeeMoreButton) {
            // See-more buttons fall back to whatever equals SeeMoreButton defines.
            oldItem == newItem
        } else if (oldItem is PlaylistItem && newItem is PlaylistItem) {
            oldItem.playlist.equalsDisplayDetails(newItem.playlist)
        } else if (oldItem is CourseItem && newItem is CourseItem) {
            oldItem.course.equalsDisplayDetails(newItem.course)
        } else {
            // Mixed subtypes never count as unchanged.
            false
        }
    }

    override fun areItemsTheSame(
        oldItem: ListenDisplayItem,
        newItem: ListenDisplayItem
    ): Boolean {
        return if (oldItem is StoryItem && newItem is StoryItem) {
            oldItem.story.id == newItem.story.id
        } else if (oldItem is SeeMoreButton && newItem is SeeMoreButton) {
            // See-more buttons are matched by categoryId, so two buttons with the same categoryId
            // are the same row even if other fields differ.
            oldItem.categoryId == newItem.categoryId
        } else if (oldItem is PlaylistItem && newItem is PlaylistItem) {
            oldItem.playlist.id == newItem.playlist.id
        } else if (oldItem is CourseItem && newItem is CourseItem) {
            oldItem.course.id == newItem.course.id
        } else {
            false
        }
    }

}
