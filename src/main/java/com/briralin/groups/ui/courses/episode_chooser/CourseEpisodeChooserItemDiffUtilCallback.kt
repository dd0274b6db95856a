/*
 * Matches episode chooser rows by episodeId and compares them by equality, so the list updates
 * only the rows that changed.
 */
package com.briralin.groups.ui.courses.episode_chooser

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain_groups.model.space.SpaceCourseEpisode

class CourseEpisodeChooserItemDiffUtilCallback : DiffUtil.ItemCallback<SpaceCourseEpisode>() {
    /**
     * An episode whose other fields change keeps its row and is rebound.
     */
    override fun areItemsTheSame(oldItem: SpaceCourseEpisode, newItem: SpaceCourseEpisode): Boolean =
        oldItem.episodeId == newItem.episodeId

    override fun areContentsTheSame(oldItem: SpaceCourseEpisode, newItem: SpaceCourseEpisode): Boolean = oldItem == newItem
}
