/*
 * Builds a coach-mark popup with the tap-to-annotate tutorial message and a got-it button, then
 * shows it anchored to the given view. The popup is stored in the fragment's coachMarkPopup
 * property, replacing whatever was there.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.Context
import android.view.View
import com.briralin.app.R
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.extensions.dp

class PassageListeningBibleHubCoachMarkCollector(
        private val fragment: PassageListeningFragment,
        private val context: Context,
        private val view: View
) {

    suspend operator fun invoke() {
        fragment.coachMarkPopup =
                CoachMarkPopup(
                        context = context,
                        message =
                                fragment.getString(
                                        R.string.bible_reading_tutorial_tap_to_annotate
                                ),
                        buttonText = fragment.getString(R.string.button_got_it),
                        verticalArrowAlignment = 1
                )
        // Both offsets are 32 dp converted to pixels by the dp extension; the safe call reads the
        // fragment's mutable property again.
        fragment.coachMarkPopup?.showWithDelay(
                anchor = view,
                xOffset = 32.dp,
                yOffset = 32.dp
        )
    }
}
