/*
 * On each invocation, asks the view model for a course share link, then swaps the share button for
 * its loading indicator.
 */
package com.briralin.app.feature.music.track.detail

import android.view.View

import com.briralin.model.arguments.listen.EpisodeDetailArguments

class ShareLinkAction(
    private val fragment: EpisodeHabitDetailFragment,
    private val arguments: EpisodeDetailArguments,
    private val courseId: String?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        fragment.viewModel.createShareLink(
            arguments.courseName,
            courseId,
            fragment.requireActivity(),
        )
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        fragment.binding.shareButton.visibility = View.INVISIBLE
        fragment.binding.shareButtonLoadingIndicator.visibility = View.VISIBLE
    }
}
