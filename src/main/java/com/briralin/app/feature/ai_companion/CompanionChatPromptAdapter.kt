/*
 * Shows a list of suggested prompt strings and reports a tapped prompt through the callback passed
 * to the constructor. ListAdapter diffs new lists with the companion callback, which compares the
 * strings themselves. Each bind sets the text and a click listener on the same view.
 */
package com.briralin.app.feature.ai_companion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemCompanionPromptBinding

class CompanionChatPromptAdapter(
    private val onPromptClicked: (prompt: String) -> Unit
) : ListAdapter<String, CompanionChatPromptAdapter.PromptViewHolder>(PromptDiffUtilCallback) {

    override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder {
        return PromptViewHolder(
            ItemCompanionPromptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * An inner class so each holder can reach the adapter's onPromptClicked callback.
     */
    inner class PromptViewHolder(
        private val binding: ItemCompanionPromptBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(prompt: String) {
            binding.promptTv.apply {
                text = prompt
                // The listener is set again on every bind, so a recycled row always reports the
                // prompt it currently shows.
                setOnClickListener {
                    onPromptClicked.invoke(prompt)
                }
            }
        }
    }

    /**
     * The companion object is itself the diff callback. Both checks use string equality, so two
     * equal prompts count as the same item.
     */
    companion object PromptDiffUtilCallback : DiffUtil.ItemCallback<String>() {
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
