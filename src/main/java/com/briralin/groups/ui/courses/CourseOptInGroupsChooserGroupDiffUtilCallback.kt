/*
 * Tells the group chooser list how to match and compare its rows between list updates.
 */
package com.briralin.groups.ui.courses

import androidx.recyclerview.widget.DiffUtil

/**
 * A row keeps its identity while its smallGroup id stays the same.
 */
class CourseOptInGroupsChooserGroupDiffUtilCallback : DiffUtil.ItemCallback<GroupChooserItem>() {
    override fun areItemsTheSame(oldItem: GroupChooserItem, newItem: GroupChooserItem): Boolean =
        oldItem.smallGroup.id == newItem.smallGroup.id

    /**
     * Any other difference rebinds that row in place.
     */
    override fun areContentsTheSame(oldItem: GroupChooserItem, newItem: GroupChooserItem): Boolean = oldItem == newItem
}
