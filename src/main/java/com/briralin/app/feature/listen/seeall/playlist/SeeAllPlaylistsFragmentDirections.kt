/*
 * Supplies the single navigation action from the see-all playlists screen to the playlist detail
 * screen. The action carries only a destination id and no arguments.
 */
package com.briralin.app.feature.listen.seeall.playlist

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralin.app.R

class SeeAllPlaylistsFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionSeeAllPlaylistsFragmentToPlaylistDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_seeAllPlaylistsFragment_to_playlistDetailFragment)
    }
}
