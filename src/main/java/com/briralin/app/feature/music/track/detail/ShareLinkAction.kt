package com.briralin.app.feature.music.track.detail

import android.view.View

import com.briralin.model.arguments.listen.EpisodeDetailArguments

class ShareLinkAction(
    private val fragment: EpisodeHabitDetailFragment,
    private val arguments: EpisodeDetailArguments,
    private val link: String,
) : suspend (Unit) -> Unit {
    /**
     * Runs as a suspend block, so the share button is swapped for the loading indicator only after
     * createShareLink returns.
     */
    override suspend fun invoke(p1: Unit) {
        fragment.viewModel.createShareLink(
            arguments.courseId,
            link,
            fragment.requireActivity(),
        )
        fragment.binding.shareButton.visibility = View.INVISIBLE
        fragment.binding.shareButtonLoadingIndicator.visibility = View.VISIBLE
    }
}
