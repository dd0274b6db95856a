/*
 * Shows a list of reminders, or a single empty-state row, in a RecyclerView, and diffs updates
 * with ReminderListItemDiffUtil. The subclass of each item picks a view type, and that view type
 * picks the holder inflated in onCreateViewHolder. Only reminder rows are bound afterwards. The
 * adapter passes its date service, locale and three callbacks into every reminder holder. One
 * swipe helper instance is shared by all reminder rows.
 */
package com.briralin.app.feature.profile.reminder.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.briralin.app.R
import com.briralin.app.databinding.ItemReminderBinding
import com.briralin.app.databinding.ItemRemindersEmptyBinding
import com.briralin.app.util.view.SwipeLayoutBinderHelper
import com.briralin.model.reminder.Reminder
import com.briralin.util.service.DateTimeService

import java.util.Locale

@StabilityInferred(parameters = 0)
class ReminderAdapter(
    private val dateTimeService: DateTimeService,
    private val onSwitchClicked: (reminder: Reminder) -> Unit,
    private val onDelete: (reminder: Reminder) -> Unit,
    private val onItemClicked: (reminder: Reminder) -> Unit,
    private val currentLocale: Locale
) :
    ListAdapter<ReminderListItem, RecyclerView.ViewHolder>(ReminderListItemDiffUtil()) {

    /**
     * Created once per adapter, so every bound row goes through this same helper.
     */
    private val viewBinderHelper = SwipeLayoutBinderHelper()

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view types. The when is exhaustive over the sealed class,
        // so a new subclass must be handled here and in onCreateViewHolder.
        return when (getItem(position)) {
            is ReminderListItem.SimpleReminder -> VIEW_TYPE_REMINDER
            is ReminderListItem.EmptyView -> VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReminderViewHolder)?.let {
            // The cast holds because a ReminderViewHolder is only created for VIEW_TYPE_REMINDER,
            // which only a SimpleReminder yields. Empty rows fail the safe cast above and stay
            // unbound.
            val reminder = (getItem(position) as ReminderListItem.SimpleReminder).reminder
            viewBinderHelper.setOpenOnlyOne(true)
            // The helper receives the reminder's id, not the adapter position.
            viewBinderHelper.bind(it.binding.swipeToRevealL, reminder.id)
            it.bind(reminder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_REMINDER -> {
                // Inflated against the parent but not attached, since RecyclerView attaches item
                // views itself.
                val binding = ItemReminderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ReminderViewHolder(
                    binding, dateTimeService,
                    onSwitchClicked,
                    onDelete, onItemClicked,
                    currentLocale
                )
            }
            VIEW_TYPE_EMPTY -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemRemindersEmptyBinding.inflate(inflater)
                EmptyRemindersViewHolder(binding)
            }
            else -> throw IllegalArgumentException("ViewHolder type not handled!")
        }
    }

    companion object {
        /**
         * Both values are layout resource ids, so they are distinct, and only the empty type is
         * visible outside the adapter.
         */
        private const val VIEW_TYPE_REMINDER = R.layout.item_reminder
        const val VIEW_TYPE_EMPTY = R.layout.item_reminders_empty
    }
}
