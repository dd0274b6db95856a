package com.briralin.groups.utils.audio

import kotlin.math.abs

abstract class CustomAudioDataListener : AudioDataReceiver.AudioDataListener {

    private val accArray = Array(POINTS) { 0 }

    companion object {
        private const val POINTS = 60
    }

    private var rawAudioShort: ShortArray? = null
    private var batchCount = 0
    private var maxBatchCount = 4
    private var isVisualizationEnabled = true

    private fun handleData() {
        rawAudioShort?.takeIf { it.isNotEmpty() }?.let { value ->
            if (isVisualizationEnabled) {
                val maxInputValue = Short.MAX_VALUE.toShort() + 1

                // Points are refreshed only on the first of every maxBatchCount calls. The calls
                // in between report the same average again.
                if (batchCount == 0) {
                    (0 until POINTS).forEach { index ->
                        // take the points from where we need, so we don't need to traverse through
                        // all the points
                        val audioIndex = (value.size / POINTS) * (index + 1)

                        // some points are empty as we are using fixed size array, to avoid that
                        // check we are skipping those values
                        if (audioIndex < value.size) {
                            accArray[index] = AmplitudeScaler.scale(
                                (abs(value[audioIndex].toInt()) + maxInputValue).toShort(),
                                100,
                                maxInputValue.toInt(),
                                100
                            )
                        }
                    }
                }


                batchCount++
                onAmplitudeAverage(accArray.average().toInt())

                if (batchCount == maxBatchCount) {
                    batchCount = 0
                }
            }
        }
    }

    abstract fun onAmplitudeAverage(amplitudeAverage: Int)

    override fun setRawAudioBytes(shorts: ShortArray) {
        rawAudioShort = shorts
        handleData()
    }
}
