package com.briralin.groups.utils.audio

/**
 * Maps a 16-bit sample to a bar height for the audio visualisation.
 *
 * The listener hands in |sample| shifted up by [inMax] (32768) and packed back into a Short, so
 * the value is read as unsigned and the shift taken off again before scaling: 0 gives 0 and a
 * full-scale sample gives just under [outMax]. The result is kept within 0..[maxResult].
 */
object AmplitudeScaler {
    fun scale(value: Short, outMax: Int, inMax: Int, maxResult: Int): Int {
        val magnitude = (value.toInt() and 0xFFFF) - inMax
        return (magnitude * outMax / inMax).coerceIn(0, maxResult)
    }
}
