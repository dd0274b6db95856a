/*
 * Enumerates the player commands PLAY, PAUSE and STOP.
 */
package com.briralin.app.feature.prayers.player

enum class PlayerCommandV2 {
    PLAY,
    PAUSE,
    STOP
}
