/*
 * Forwards each connected service binder unchanged to the fragment's onServiceConnected callback.
 */
package com.briralin.app.feature.music.track.detail

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService

class ServiceConnectionHandler(
    private val receiver: EpisodeHabitDetailFragment,
) : (DailyWorshipMediaService.DailyWorshipMediaServiceBinder) -> Unit by receiver::onServiceConnected
