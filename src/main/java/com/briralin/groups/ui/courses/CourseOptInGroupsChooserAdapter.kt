/*
 * Lists the groups a leader can choose for the course opt-in. Updates are diffed through a
 * DiffUtil callback, and taps on a group go to the supplied callback.
 */
package com.briralin.groups.ui.courses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.briralin.domain_groups.model.group.SmallGroup
import com.briralin.groups.databinding.ItemCourseOptInGroupsChooserGroupBinding

class CourseOptInGroupsChooserAdapter(
  private val onClickGroup: (SmallGroup) -> Unit
) : ListAdapter<GroupChooserItem, CourseOptInGroupsChooserGroupViewHolder>(
  CourseOptInGroupsChooserGroupDiffUtilCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseOptInGroupsChooserGroupViewHolder {
    val binding = ItemCourseOptInGroupsChooserGroupBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )

    // Every holder gets the same click callback, so the adapter keeps no selection state of its
    // own.
    return CourseOptInGroupsChooserGroupViewHolder(binding, onClickGroup)
  }

  override fun onBindViewHolder(holder: CourseOptInGroupsChooserGroupViewHolder, position: Int) {
    // currentList is the list last submitted to the ListAdapter.
    holder.bind(currentList[position])
  }
}
