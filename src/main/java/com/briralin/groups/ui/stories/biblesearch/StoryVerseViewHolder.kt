/*
 * Shows one verse's reference and passage in a row and reports taps on the whole row.
 */
package com.briralin.groups.ui.stories.biblesearch

import androidx.recyclerview.widget.RecyclerView
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.groups.databinding.ItemStoryVerseBinding

class StoryVerseViewHolder(
    private val binding: ItemStoryVerseBinding,
    private val onClick: (StoryVerse) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(searchResult: StoryVerse) {
        binding.storyVerseReference.text = searchResult.reference
        binding.storyVersePassage.text = searchResult.passage

        // Set again on every bind, so a recycled row reports the verse it now shows.
        binding.root.setOnClickListener { onClick(searchResult) }
    }
}
