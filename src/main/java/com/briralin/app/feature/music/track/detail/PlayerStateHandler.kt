package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState

/**
 * Forwards each player state unchanged to the fragment's handlePlayerState.
 */
class PlayerStateHandler(
    private val receiver: EpisodeHabitDetailFragment,
) : (DailyWorshipMediaPlayerState) -> Unit by receiver::handlePlayerState
