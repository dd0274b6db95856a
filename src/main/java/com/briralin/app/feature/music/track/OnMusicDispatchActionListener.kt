/*
 * The dispatcher calls this before applying a play/pause change.
 */
package com.briralin.app.feature.music.track

import androidx.media3.common.Player

interface OnMusicDispatchActionListener {
fun onDispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean)
}
