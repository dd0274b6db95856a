/*
 * Feeds a paged list of chat messages into a RecyclerView and picks one of three row layouts for
 * each. getItemViewType reads the message's sender and loading flag, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills it in. User rows show the raw text, system rows
 * go to SystemMessageViewHolder, and loading rows show only their static layout. The view-type
 * ints must stay in step across these two methods, since onCreateViewHolder only gets the number.
 */
package com.briralin.app.feature.ai_companion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemMessageSystemBinding
import com.briralin.app.databinding.ItemMessageSystemLoadingBinding
import com.briralin.app.databinding.ItemMessageUserBinding
import com.briralin.data.service.ai_companion.dto.Sender
import com.briralin.domain.model.ai_companion.Message

class CompanionChatAdapter : PagingDataAdapter<Message, RecyclerView.ViewHolder>(MessageDiffUtilCallback) {

    /**
     * The view-type ids are private constants used only between getItemViewType and
     * onCreateViewHolder, so their values only need to be distinct.
     */
    companion object {
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_SYSTEM = 2
        private const val VIEW_TYPE_SYSTEM_LOADING = 3

        /**
         * Paging uses the id to decide whether a row is the same message and full equality to
         * decide whether it must be rebound, so an edited message with the same id is updated in
         * place.
         */
        private val MessageDiffUtilCallback = object : DiffUtil.ItemCallback<Message>() {
            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * A null item, such as a paging placeholder, has no sender and falls to the else branch, which
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item?.sender) {
            Sender.USER -> VIEW_TYPE_USER
            Sender.SYSTEM -> {
                // Here item is known to be non-null because the SYSTEM branch only matches a
                // non-null sender.
                val isLoading = item.isLoading
                if (isLoading) VIEW_TYPE_SYSTEM_LOADING else VIEW_TYPE_SYSTEM
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        when (holder) {
            is UserMessageViewHolder -> holder.bind(item)
            is SystemMessageViewHolder -> holder.bind(item)
            is SystemLoadingViewHolder -> Unit
            else -> throw IllegalArgumentException("Unknown view holder")
        }
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USER -> {
                UserMessageViewHolder(
                    ItemMessageUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        /* attachToRoot = */ false
                    )
                )
            }

            VIEW_TYPE_SYSTEM -> {
                SystemMessageViewHolder(
                    ItemMessageSystemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        /* attachToRoot = */ false
                    )
                )
            }

            VIEW_TYPE_SYSTEM_LOADING -> {
                SystemLoadingViewHolder(
                    ItemMessageSystemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    class UserMessageViewHolder(
        private val binding: ItemMessageUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message) {
            binding.messageTv.text = message.content
        }
    }

    /**
     * Needs no bind method, since no per-message data is shown.
     */
    class SystemLoadingViewHolder(binding: ItemMessageSystemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)
}
