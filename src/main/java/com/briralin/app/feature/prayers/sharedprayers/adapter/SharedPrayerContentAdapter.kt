/*
 * Renders the content section of a shared prayer, usually a single row: who it is shared with, how
 * many have responded, and a "see more" row with a badge of new updates. Items arrive through
 * submitList and are diffed by id. updateItem then mutates row 0 in place and forces a rebind
 * without a new list. Click listeners are wired once per holder and call the two constructor
 * callbacks with no item or position, so the caller must already know which prayer is shown.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemSharedPrayerContentBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.model.prayers.PrayerStats
import com.briralin.model.prayers.PrayerUser
import com.briralin.model.prayers.SharedPrayer

@StabilityInferred(parameters = 0)
class SharedPrayerContentAdapter(
    private val onSeeMoreClicked: () -> Unit,
    private val onUsersClicked: () -> Unit,
) : ListAdapter<SharedPrayer, SharedPrayerContentAdapter.SharedPrayerContentViewHolder>(
    object : DiffUtil.ItemCallback<SharedPrayer>() {
        /**
         * Rows match by id alone, so a changed prayer with the same id is rebound in place rather
         * than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: SharedPrayer, newItem: SharedPrayer) = oldItem.id == newItem.id

        /**
         * Only these four fields decide whether a row is rebound after submitList;
         * displayNewUpdatesCount is not compared, and updateItem pushes it by notifying row 0
         * itself.
         */
        override fun areContentsTheSame(oldItem: SharedPrayer, newItem: SharedPrayer) =
            oldItem.stats == newItem.stats &&
                oldItem.updatesNotificationsCount == newItem.updatesNotificationsCount &&
                oldItem.responders == newItem.responders &&
                oldItem.isSeeMoreVisible == newItem.isSeeMoreVisible
    },
) {

    override fun onBindViewHolder(holder: SharedPrayerContentViewHolder, position: Int) {
        val prayer = getItem(position)
        holder.bind(prayer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedPrayerContentViewHolder {
        val binding = ItemSharedPrayerContentBinding.inflate(
            parent.layoutInflater,
            parent,
            false,
        )

        return SharedPrayerContentViewHolder(binding)
    }

    // Patches only row 0. Each argument left null keeps its current value, so
    // updateItem(newUpdatesDisplayCount = 3) leaves isSeeMoreVisible as it was. With an empty list
    // nothing happens.
    fun updateItem(isSeeMoreVisible: Boolean? = null, newUpdatesDisplayCount: Int? = null) {
        if (itemCount >= 1) {
            getItem(0)?.also { prayer ->
                isSeeMoreVisible?.let { prayer.isSeeMoreVisible = it }
                newUpdatesDisplayCount?.let { prayer.displayNewUpdatesCount = it }

                // The item was mutated in place, so this notify is what makes RecyclerView rebind
                // row 0; onBindViewHolder ignores payloads, so the false payload still leads to a
                // full bind.
                notifyItemChanged(0, false)
            }
        }
    }

    inner class SharedPrayerContentViewHolder(
        private val binding: ItemSharedPrayerContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context get() = binding.root.context
        private val resources: Resources get() = binding.root.resources

        private fun getResponderIconRes(isResponder: Boolean): Int =
            if (isResponder) R.drawable.ic_prayers_checkmark else R.drawable.ic_prayers_chat_bubble

        /**
         * Example: an owner with 4 responders gets "4 " followed by the prayers_responded string,
         * whether or not the owner responded.
         */
        private fun getResponderStringBasedOnOwner(respondersCount: Int, isResponder: Boolean, isOwner: Boolean): String =
            when {
                // The owner sees the plain responder count
                isOwner -> "$respondersCount ${context.getString(R.string.prayers_responded)}"

                else -> getRespondersString(isResponder, respondersCount)
            }

        private fun getRespondersString(isResponder: Boolean, respondersCount: Int): String {
            return when {
                isResponder -> {
                    // Counts the responders other than the current user. With 3 responders
                    // including the user this is 2, which selects both the plural form and the
                    // number shown.
                    val issueCount = respondersCount.minus(1)

                    when (respondersCount) {
                        // A lone responder who is the current user gets the others_you and
                        // prayers_responded strings joined by a space instead of a plural with a
                        // count of zero.
                        1 -> "${context.getString(R.string.others_you)} ${context.getString(R.string.prayers_responded)}"

                        else -> resources.getQuantityString(
                            R.plurals.prayer_responses_user_included,
                            issueCount,
                            issueCount,
                        )
                    }
                }

                else -> {
                    context.resources.getQuantityString(
                        R.plurals.prayers_responded_plural,
                        respondersCount,
                        respondersCount,
                    )
                }
            }
        }

        /**
         * Picks the text by count, not by users.size. A count of 1 needs at least one entry in
         * users, and any higher count needs two, or first(), indexing or subList throw.
         */
        private fun PrayerStats.getSharedWithString(): String = when (count) {
            0 -> {
                context.getString(
                    R.string.prayer_not_shared_title,
                )
            }

            1 -> {
                context.getString(
                    R.string.prayer_shared_with_format,
                    users.first().nickname,
                )
            }

            2 -> {
                context.getString(
                    R.string.prayer_shared_with_format,
                    users.first().nickname,
                ) + " & " + users[1].nickname
            }

            else -> {
                // Example: count 5 shows the first two nicknames joined by ", " and 3 as the
                // number of remaining users.
                val nicknames = users.map { user: PrayerUser -> user.nickname }
                context.getString(
                    R.string.prayer_shared_with_more_format,
                    nicknames.subList(0, 2).joinToString(", "),
                    count - 2,
                )
            }
        }

        private fun usersClickLambda() {
            onUsersClicked()
        }
        private val onUsersClickedHandler = { _: View ->
            usersClickLambda()
        }

        private fun seeMoreClickLambda() {
            onSeeMoreClicked()
        }
        private val onSeeMoreClickedHandler = { _: View ->
            seeMoreClickLambda()
        }

        /**
         * Listeners are set once per holder, not in bind, so rebinding never stacks them; they
         * ignore both the clicked view and the bound item.
         */
        init {
            binding.apply {
                seeMoreCl.setOnClickListener(onSeeMoreClickedHandler)
                usersCl.setOnClickListener(onUsersClickedHandler)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(prayer: SharedPrayer) {
            // The users row and its avatar list are owner-only; for non-owners setUsers is not
            // called and the row is hidden.
            binding.usersCl.isVisible = prayer.isOwner
            prayer.takeIf { it.isOwner }?.apply {
                binding.prayerUsersView.setUsers(stats.users, true)
            }

            binding.apply {
                sharedWithTv.text = prayer.stats.getSharedWithString()
                respondersHeaderTv.apply {
                    text = getResponderStringBasedOnOwner(
                        prayer.responders.count,
                        prayer.responders.isResponder,
                        prayer.isOwner,
                    )
                    setCompoundDrawablesWithIntrinsicBounds(
                        getResponderIconRes(prayer.responders.isResponder),
                        0,
                        0,
                        0,
                    )

                    // The header stays hidden when nobody has responded, even though its text and
                    // icon were set above.
                    prayer.takeIf { it.responders.count > 0 }?.apply {
                        isVisible = true
                    } ?: apply { isVisible = false }
                }
                seeMoreCl.isVisible = prayer.isSeeMoreVisible
                seeMoreNotificationTv.apply {
                    isVisible = prayer.displayNewUpdatesCount > 0
                    // The badge caps its text: 42 shows "42", while 150 shows the
                    // prayer_max_notifications string. At 0 the badge is hidden.
                    text = if (prayer.displayNewUpdatesCount > 99) {
                        context.getString(R.string.prayer_max_notifications)
                    } else {
                        prayer.displayNewUpdatesCount.toString()
                    }
                }
            }
        }
    }
    companion object {
        private const val SIZE_NO_USERS = 0
        private const val SIZE_ONE_USER = 1
        private const val SIZE_TWO_USERS = 2
    }
}
