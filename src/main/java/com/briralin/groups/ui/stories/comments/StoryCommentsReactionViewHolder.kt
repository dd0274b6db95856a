/*
 * Shows one curated story comment as a clickable reaction whose enabled state follows a shared
 * Boolean flow.
 */
package com.briralin.groups.ui.stories.comments

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoryCommentsReactionViewHolder(
    lifecycleOwner: LifecycleOwner,
    isEnabled: Flow<Boolean>,
    private val binding: ViewBinding,
    private val onClickReaction: (CuratedStoryComment) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Collection runs only while the owner's lifecycle is at least STARTED and stops with its
     * lifecycleScope, not when the holder is recycled.
     */
    init {
        isEnabled
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { binding.root.isEnabled = it }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    fun bind(curatedStoryComment: CuratedStoryComment) {
        (binding.root as TextView).text = curatedStoryComment.value
        // Each bind replaces the previous listener, so a recycled holder reports the comment it
        // now shows.
        binding.root.setOnClickListener { onClickReaction(curatedStoryComment) }
    }
}
