/*
 * Fills one list row with a private prayer's title, date, duration, topic icon and at most four
 * notes in a nested list. Click listeners are attached once in init, and each reads currentPrayer,
 * which bind replaces whenever the holder is reused. Clicks before the first bind, or after
 * bind(null), therefore do nothing. The delete area is resized in a posted callback so that it
 * matches the row's measured height.
 */
package com.briralin.app.feature.prayers.privateprayers.viewholder

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.ItemPrivatePrayerBinding
import com.briralin.app.feature.prayers.privateprayers.adapter.NestedPrayerNotesAdapter
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.prayers.PrayerNote
import com.briralin.model.prayers.PrivatePrayer
import com.briralin.util.extension.formatSecondsToPrivatePrayerTime
import com.briralin.util.extension.getStringByIdentifier
import com.briralin.util.service.DateTimeService

@SuppressLint("ClickableViewAccessibility")
class PrivatePrayerViewHolder(
    val binding: ItemPrivatePrayerBinding,
    private val isDarkModeOn: Boolean,
    private val dateTimeService: DateTimeService,
    private val onDeletePrayerClickListener: (PrivatePrayer, Int) -> Unit,
    private val onPrayerClickListener: (PrivatePrayer) -> Unit,
    private val onPrayAgainClickListener: (PrivatePrayer) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind runs, and null again after bind(null), which clears this field but leaves
     * the views showing their previous content.
     */
    private var currentPrayer: PrivatePrayer? = null
    private val context = itemView.context

    init {
        binding.deleteFL.setOnClickListener { onDeleteClicked() }
        binding.mainContainerCL.setOnClickListener { onContainerClicked() }
        binding.prayAgainBtn.setOnClickListener { onPrayAgainClicked() }
    }

    private fun onDeleteClicked() {
        currentPrayer?.let {
            // The position is NO_POSITION while the item is being removed or is not yet laid out,
            // so this check keeps -1 from reaching the delete listener.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onDeletePrayerClickListener.invoke(it, bindingAdapterPosition)
            }
        }
    }

    private fun onPrayAgainClicked() {
        currentPrayer?.let(onPrayAgainClickListener)
    }

    private fun onContainerClicked() {
        onPrayerClicked()
    }

    /**
     * Created once per holder and reused across binds; tapping a note opens the same prayer as
     * tapping the row.
     */
    private val adapter by lazy {
        NestedPrayerNotesAdapter(::onPrayerClicked)
    }

    // Shows at most PRAYER_NOTES_MAX_COUNT notes.
    private fun getNotesListWithSeeAll(prayerNotes: List<PrayerNote>?) =
        if (prayerNotes != null) {
            // For example, six notes give max 4 and keep the first four, while two notes keep
            // both.
            val max = prayerNotes.size.coerceAtMost(PRAYER_NOTES_MAX_COUNT)
            prayerNotes.take(max)
        } else {
            // A null list submitted to the nested adapter leaves it empty.
            null
        }

    private fun initPrayerNotesRV(prayerNotes: List<PrayerNote>?) {
        adapter.submitList(getNotesListWithSeeAll(prayerNotes))
        // The same adapter instance is set again on every bind.
        binding.notesRV.adapter = adapter
    }

    fun bind(prayer: PrivatePrayer?) {
        currentPrayer = prayer
        prayer?.run {
            binding.run {
                // A null or blank custom title falls back to the localized topic name, looked up
                // by its key.
                titleTV.text =
                    if (prayer.title.isNullOrBlank()) context.getStringByIdentifier(
                        topic.localiseKey
                    ) else prayer.title
                val localTime = dateTimeService.getDateInLocalTime(updatedTs)
                // The pattern gives the abbreviated weekday, the day of the month and the
                // abbreviated month.
                timestampTV.text = dateTimeService.getDateFormatted(localTime, "EEE, d MMM")
                durationTV.text = duration.formatSecondsToPrivatePrayerTime()
                // A prayer with zero seconds hides the duration text.
                durationTV.isVisible = duration > 0

                val imageUrl = if (isDarkModeOn) prayer.topic.iconDarkURL else prayer.topic.iconURL
                // The icon URL and the icon key are taken as a matching pair, either both dark or
                // both light.
                val imageKey = if (isDarkModeOn) prayer.topic.iconDarkKey else prayer.topic.iconKey
                ImageViewUtil.loadImageFromAPI(iconIV, imageUrl, imageKey)

                initPrayerNotesRV(prayerNotes)
            }
            // Posting defers the resize until after layout, when mainContainerCL has its measured
            // height.
            binding.mainContainerCL.post {
                updateDeleteButtonWidth()
            }
        }
    }

    private fun onPrayerClicked() {
        currentPrayer?.let(onPrayerClickListener)
    }

    private fun updateDeleteButtonWidth() {
        val width = context.resources.getDimension(R.dimen.reminder_swipe_to_reveal_delete_width)
            .toInt()
        // This is 0 if the container has not been laid out yet.
        val height = binding.mainContainerCL.height
        // The delete area gets a fixed width from resources and the row's current height.
        binding.deleteFL.layoutParams = LinearLayout.LayoutParams(width, height)
    }

    companion object {
        private const val PRAYER_NOTES_MAX_COUNT = 4
    }
}
