/*
 * Builds the Bible Hub coach mark popup, stores it in the fragment's coachMarkPopup field, and
 * shows it anchored to a verse badge.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.core_ui.common_ui.tutorials.CoachMarkPopup
import com.briralin.core_ui.extensions.dp
import kotlinx.coroutines.launch

/**
 * Shows the Bible Hub coach mark.
 */
internal fun PassageReadingFragment.showBibleHubCoachMark(context: Context, verseBadge: View) {
    // Runs in the view lifecycle scope, so the work is cancelled once the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        coachMarkPopup = CoachMarkPopup(
            context = context,
            message = getString(R.string.passage_read_verse_launch_bible_hub_coach_mark_message),
            buttonText = getString(R.string.button_got_it),
            isDismissOnOutsideTouch = false,
            horizontalArrowAlignment = CoachMarkPopup.HorizontalArrowAlignment.End(
                offsetFromEnd = 16.dp,
            ),
        )
        // The offset is the badge height plus another 40 dp, negated, so the popup moves upward
        // from its default position by more than the badge's own height.
        coachMarkPopup?.showWithDelay(
            anchor = verseBadge,
            yOffset = -verseBadge.height - 40.dp,
            gravity = Gravity.END,
        )
    }
}
