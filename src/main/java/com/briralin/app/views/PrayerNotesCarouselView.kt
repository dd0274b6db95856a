/*
 * Shows prayer notes in a vertically scrolling list with up and down buttons. setNotesRV resets
 * the adapter and installs, once per view, a global-layout listener. In the locked state, when not
 * every note fully fits, that listener shows the buttons and resubmits the notes repeated many
 * times so scrolling seems endless. The container starts hidden until toggleNotesListVisibility
 * shows it.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.databinding.ViewPrayerNotesCarouselBinding
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerNotesAutoScrollAdapter
import com.briralin.model.prayers.PrayerNote
import kotlin.jvm.JvmOverloads

class PrayerNotesCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding =
        ViewPrayerNotesCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    private var index = 0
    private var prayerNotes = emptyList<PrayerNote>()
    private var isLockedState = false
    private val notesAdapter = PrayerNotesAutoScrollAdapter()
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    private var isLayoutListenerAdded = false

    init {
        binding.container.visibility = View.GONE
        binding.scrollUpIV.setOnClickListener { scrollUp() }
        binding.scrollDownIV.setOnClickListener { scrollDown() }
    }

    private fun scrollDown() {
        val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // When nothing is visible the position is -1, so the target becomes position 0.
        if (lastItemPosition >= linearLayoutManager.itemCount) {
            return
        }
        linearLayoutManager.smoothScrollToPosition(
            binding.carouselRV,
            null,
            lastItemPosition + 1
        )
    }

    private fun scrollUp() {
        val firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        // Scrolls only when the first fully visible item is past position 0; a value of 0 or -1
        // does nothing.
        if (firstItemPosition > 0) {
            linearLayoutManager.smoothScrollToPosition(binding.carouselRV, null, firstItemPosition - 1)
        }
    }

    private fun setScrollAndButtons() {
        // The flag keeps a single listener per view. The listener reads the prayerNotes and
        // isLockedState fields on each layout, so later setNotesRV calls still take effect.
        if (isLayoutListenerAdded) {
            return
        }
        isLayoutListenerAdded = true
        binding.carouselRV.viewTreeObserver.addOnGlobalLayoutListener {
            val lastItemPosition =
                linearLayoutManager.findLastCompletelyVisibleItemPosition()
            val totalItemCount = linearLayoutManager.itemCount
            // Example: with 10 items and the last fully visible one at position 4, 4 < 9 makes the
            // list scrollable if locked. A value of -1 means no item is fully laid out yet.
            val isScrollable = lastItemPosition < totalItemCount - 1 && isLockedState
                    && linearLayoutManager.findLastCompletelyVisibleItemPosition() != -1
            binding.scrollUpIV.isVisible = isScrollable
            binding.scrollDownIV.isVisible = isScrollable
            if (isScrollable) {
                val isInfiniteScroll = mutableListOf<PrayerNote>()
                // The range 0..500 is inclusive, so 4 notes become 2004 items.
                for (i in 0..INFINITE_SCROLL_RANGE_MAX) {
                    isInfiniteScroll.addAll(prayerNotes)
                }
                notesAdapter.submitList(isInfiniteScroll)
            }
        }
    }

    fun setNotesRV(
        prayerNotes: List<PrayerNote>?,
        isLockedState: Boolean = false
    ) {
        // Clearing first drops the previous items, including any repeated copies. The field stores
        // a null argument as an empty list, while the adapter receives the argument as given.
        notesAdapter.submitList(null)
        this.prayerNotes = prayerNotes ?: emptyList()
        this.isLockedState = isLockedState
        binding.carouselRV.layoutManager = linearLayoutManager
        index = 0
        binding.carouselRV.adapter = notesAdapter

        notesAdapter.submitList(prayerNotes)
        setScrollAndButtons()
    }

    fun toggleNotesListVisibility(isVisible: Boolean) {
        // Only the already-visible case returns early; every other call assigns the visibility.
        if (binding.container.isVisible && isVisible) {
            return
        }
        binding.container.isVisible = isVisible
    }

    companion object {
        private const val INFINITE_SCROLL_RANGE_MAX = 500
    }
}
