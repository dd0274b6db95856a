package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState

/**
 * Forwards each service state unchanged to the fragment's handleServiceState (the episode and the
 * track habit fragments both override it).
 */
class ServiceStateHandler(
    private val receiver: MediaPlayerHabitItemDetailFragment,
) : (DailyWorshipMediaServiceState) -> Unit by receiver::handleServiceState
