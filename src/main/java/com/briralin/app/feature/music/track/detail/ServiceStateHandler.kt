package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState

/**
 * Forwards each service state unchanged to the fragment's handleServiceState.
 */
class ServiceStateHandler(
    private val receiver: EpisodeHabitDetailFragment,
) : (DailyWorshipMediaServiceState) -> Unit by receiver::handleServiceState
