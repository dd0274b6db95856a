/*
 * Supplies the two tabs of the prayer topics pager and their title strings. Position 0 is built
 * fresh each time the pager asks for it. Position 1 is a single PrayerNotesFragment instance that
 * is kept lazily. Because that instance is kept, onNewPrayerNote can hand a note to the fragment
 * the pager shows, whether it was restored from the fragment manager or created here. Any position
 * other than 0 or 1 throws in both createFragment and getTabTitle.
 */
package com.briralin.app.feature.prayers.privateprayers.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.app.R
import com.briralin.app.feature.prayers.privateprayers.fragment.PrayerNotesFragment
import com.briralin.app.feature.prayers.privateprayers.fragment.PredefinedPrayerTopicsFragment
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter
import com.briralin.model.prayers.PrayerNote

class PrayerTopicsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : TabPagerAdapter(fragmentManager, lifecycle) {

    companion object {
        private const val NUMBER_OF_FRAGMENTS = 2
        private const val PREDEFINED_PRAYER_TOPICS_POSITION = 0
        private const val CUSTOM_PRAYLIST_POSITION = 1

    }

    /**
     * The count must stay in step with the positions handled by createFragment and getTabTitle, or
     * the pager will ask for a position that throws.
     */
    override fun getItemCount(): Int = NUMBER_OF_FRAGMENTS

    /**
     * Each call for position 0 creates a new topics fragment, while position 1 always returns the
     * same cached notes fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        PREDEFINED_PRAYER_TOPICS_POSITION -> PredefinedPrayerTopicsFragment()
        CUSTOM_PRAYLIST_POSITION -> prayerNotesFragment
        else -> throw IllegalArgumentException(
            "Unknown fragment for position $position"
        )
    }

    @StringRes
    override fun getTabTitle(position: Int): Int = when (position) {
        PREDEFINED_PRAYER_TOPICS_POSITION -> R.string.quick_prayer_title
        CUSTOM_PRAYLIST_POSITION -> R.string.custom_praylist_title
        else -> throw IllegalArgumentException("Unknown tab position: $position")
    }

    /**
     * Taken from the fragment manager when it was restored there, otherwise created on first use,
     * either by the pager or by onNewPrayerNote, and reused afterwards.
     */
    private val prayerNotesFragment: PrayerNotesFragment by lazy {
        // If the fragment manager holds more than one PrayerNotesFragment, the first one found is
        // reused.
        fragmentManager.fragments.filterIsInstance<PrayerNotesFragment>().firstOrNull()
            ?: PrayerNotesFragment()
    }


    /**
     * Calling this builds or looks up the notes fragment through the lazy property, even when the
     * pager has not yet asked for that tab.
     */
    fun onNewPrayerNote(prayerNote: PrayerNote) {
          prayerNotesFragment.onNewPrayerNote(prayerNote)
    }

}
