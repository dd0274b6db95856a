/*
 * Fills one row of the episode picker with the episode's title and its author line, and passes a
 * tap on the whole row to the supplied callback with that episode.
 */
package com.briralin.groups.ui.courses.episode_chooser

import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain_groups.model.space.SpaceCourseEpisode
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemCourseEpisodeChooserBinding

class CourseEpisodeChooserItemViewHolder(
    private val binding: ItemCourseEpisodeChooserBinding,
    private val onClickEpisode: (SpaceCourseEpisode) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(episode: SpaceCourseEpisode) {
        binding.courseEpisodeChooserItemTitle.text = episode.title
        // The author name goes through a format string resource, so the text around the name comes
        // from resources.
        binding.courseEpisodeChooserItemAuthor.text = binding.root.context.getString(
            R.string.daily_worship_by_author_format,
            episode.author,
        )

        // The listener is set again on every bind, so a recycled holder reports the episode it
        // currently shows.
        binding.root.setSafeGuardOnClickListener { onClickEpisode(episode) }
    }
}
