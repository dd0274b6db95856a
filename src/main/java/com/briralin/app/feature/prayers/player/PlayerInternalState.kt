/*
 * Enumerates three praying states: stopped, started and paused.
 */
package com.briralin.app.feature.prayers.player

enum class PlayerInternalState {
    PRAYING_STOPPED,
    PRAYING_STARTED,
    PRAYING_PAUSED
}
