/*
 * Unless the fragment is in quick-prayer mode, waits two seconds, re-anchors the bottom of the
 * notes carousel to the increased guideline, then rebuilds the notes list.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay

private suspend fun PrivatePrayingFragment.raisePrayerNotesCarousel() {
    if (isQuickPrayer) return
    delay(2000)
    binding.prayingContainer.prayerNotesCarouselView.apply {
        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToTop = binding.prayingContainer.increasedGuideline.id
        // Reassigning layoutParams triggers a layout request, which changing the fields in place
        // alone would not.
        this.layoutParams = layoutParams
    }
    initPrayerNotesList(true)
}
