/*
 * Turns player position into whole-percent progress and scales amplitude, capping at 1000.
 */
package com.briralin.app.feature.prayers

import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.min

fun ExoPlayer.extractProgress() = (currentPosition * 100 / duration).toFloat()

fun Float.scaleAmplitude() = min((this * 1000).toInt(), 1000)
