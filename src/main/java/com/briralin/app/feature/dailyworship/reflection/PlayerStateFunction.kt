/*
 * Hands each media player state to the fragment's handlePlayerState, so state updates can be
 * delivered through a plain one-argument function value.
 */
package com.briralin.app.feature.dailyworship.reflection

import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState

class PlayerStateFunction(private val fragment: BaseReflectionFragment) : Function1<DailyWorshipMediaPlayerState, Unit> {
    override fun invoke(playerState: DailyWorshipMediaPlayerState) {
        fragment.handlePlayerState(playerState)
    }

}
