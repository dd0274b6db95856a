/*
 * Shows a list of Challenge items in a RecyclerView, each bound to an ItemChallengeBinding view
 * holder. The adapter passes the same image loader, Plus flag, overlay flag and animation-end
 * callback to every holder. The holder reports clicks as a position and a ChallengeProgressView,
 * and the adapter turns that back into the Challenge at that position before calling the outer
 * click handler.
 */
package com.briralin.core_ui.common_ui.gamification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.core_ui.databinding.ItemChallengeBinding
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.model.gamification.Challenge

class ChallengeProgressAdapter(
    private val imageLoader: ImageLoader,
    private val isUserPlus: Boolean,
    private val isFromOverlay: Boolean,
    private val onItemClicked: (Challenge, ChallengeProgressView, Int) -> Unit,
    private val onAnimationEnded: ChallengeProgressView.OnAnimationEndedAction? = null
) : ListAdapter<Challenge, ChallengeProgressViewHolder>(ChallengeProgressDiffUtil()) {

    override fun onBindViewHolder(holder: ChallengeProgressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inflated without attaching to the parent, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeProgressViewHolder {
        val binding = ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChallengeProgressViewHolder(
            binding,
            imageLoader,
            isUserPlus,
            isFromOverlay,
            onItemClicked = this::onItemClicked,
            onAnimationEnded
        )
    }

    /**
     * Reads the item at click time, so it gets whatever the list holds at that position after any
     * diff update.
     */
    private fun onItemClicked(position: Int, view: ChallengeProgressView) {
        val challenge = getItem(position) ?: return
        onItemClicked(challenge, view, position)
    }
}
