/*
 * Lists StoryVerse search results, with StoryVerseDiffUtilCallback comparing each new list against
 * the current one. Every view holder gets the same click callback, so a tap hands that holder's
 * verse back to the caller.
 */
package com.briralin.groups.ui.stories.biblesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.groups.databinding.ItemStoryVerseBinding

class StoryVerseAdapter(
    private val onClickSearchResult: (StoryVerse) -> Unit
) : ListAdapter<StoryVerse, StoryVerseViewHolder>(StoryVerseDiffUtilCallback()) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is passed so the
     * layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryVerseViewHolder {
        return StoryVerseViewHolder(
            binding = ItemStoryVerseBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            onClick = onClickSearchResult
        )
    }

    override fun onBindViewHolder(holder: StoryVerseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
