/*
 * Calls the fragment's onServiceDisconnected each time it is invoked.
 */
package com.briralin.app.feature.music.track.detail

class ServiceDisconnectHandler(
    private val receiver: EpisodeHabitDetailFragment,
) : () -> Unit by receiver::onServiceDisconnected
