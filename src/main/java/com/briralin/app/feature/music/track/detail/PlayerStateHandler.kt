package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState

/**
 * Forwards each player state unchanged to the fragment's handlePlayerState (the episode and the
 * track habit fragments both hold the handling logic through their common parent).
 */
class PlayerStateHandler(
    private val receiver: MediaPlayerHabitItemDetailFragment,
) : (DailyWorshipMediaPlayerState) -> Unit by receiver::handlePlayerState
