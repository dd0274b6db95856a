/*
 * Shows course episodes in a RecyclerView. Submitted lists are diffed by the episode diff
 * callback, each new row gets a holder that shares the adapter's one click callback, and binding
 * passes the item at that position to the holder.
 */
package com.briralin.groups.ui.courses.episode_chooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.domain_groups.model.space.SpaceCourseEpisode
import com.briralin.groups.databinding.ItemCourseEpisodeChooserBinding

class CourseEpisodeChooserItemsAdapter(
    private val onClickEpisode: (SpaceCourseEpisode) -> Unit,
) : ListAdapter<SpaceCourseEpisode, CourseEpisodeChooserItemViewHolder>(
    CourseEpisodeChooserItemDiffUtilCallback()
) {

    override fun onBindViewHolder(holder: CourseEpisodeChooserItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches the row to
     * the parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseEpisodeChooserItemViewHolder = CourseEpisodeChooserItemViewHolder(
        ItemCourseEpisodeChooserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onClickEpisode,
    )
}
