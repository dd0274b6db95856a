/*
 * Fixed set of five playback states for the daily worship player.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

enum class DailyWorshipMediaPlayerState {
    PlaybackEnded,
    PlaybackReady,
    IsPlaying,
    IsNotPlaying,
    Discontinued
}
