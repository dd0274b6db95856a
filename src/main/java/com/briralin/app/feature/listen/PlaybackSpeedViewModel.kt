/*
 * Stores and reads the playback speed through StorageManager, keyed per user ID.
 */
package com.briralin.app.feature.listen

import androidx.lifecycle.ViewModel

import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager

class PlaybackSpeedViewModel(
    private val storageManager: StorageManager,
    private val userAccessor: UserAccessor,
) : ViewModel() {

    fun getCurrentPlaybackSpeed(): Float {
        // Without a user ID, both methods fall back to the same fixed key, so speeds set then
        // share one stored value.
        val userId = userAccessor.getUser()?.userId ?: "sample_onboarding_user"
        return storageManager.getPlaybackSpeed(userId)
    }

    fun setPlaybackSpeed(playbackSpeed: Float) {
        val userId = userAccessor.getUser()?.userId ?: "sample_onboarding_user"
        storageManager.setPlaybackSpeed(userId, playbackSpeed)
    }

}
