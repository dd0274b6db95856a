/*
 * Enumerates the SINGLE, FIRST, LAST and MIDDLE states for music player navigation buttons.
 */
package com.briralin.app.feature.music.track.detail

enum class MusicPlayerNavigationButtonsState {
    SINGLE, FIRST, LAST, MIDDLE
}
