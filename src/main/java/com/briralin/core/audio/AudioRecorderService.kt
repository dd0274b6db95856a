/*
 * Records voice audio to an m4a file in the app's external cache directory and reports a smoothed
 * amplitude. startRecording builds and starts a MediaRecorder, and stopRecording stops and
 * releases it. The recorder field is set only after a successful start, so any later start call
 * returns early until it is cleared. The file path is rebuilt from the latest filename on each
 * call.
 */
package com.briralin.core.audio

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import java.io.IOException

class AudioRecorderService(
    private val context: Context
) {

    companion object {
        private const val AUDIO_ENCODING_BIT_RATE = 128000
        private const val AUDIO_SAMPLING_RATE = 16000
    }

    private var recorder: MediaRecorder? = null
    private var filename: String = "audio_recording"
    private var lastAmplitude = 0

    private val _filePath: String
        get() = "${context.externalCacheDir?.absolutePath}/$filename.m4a"

    /**
     * A drop of more than half is replaced by halving. With a last value of 1000, a reading of 200
     * returns 500, and the next 200 returns 250. A reading of 600 returns 600. Without a recorder
     * the reading is 0, so the value halves toward 0.
     */
    fun getAmplitude(): Int {
        val amplitude =
            recorder?.maxAmplitude ?: 0
        val difference = lastAmplitude - amplitude
        if (difference > lastAmplitude / 2) { // Smoothing: halve instead of dropping sharply
            val partialAmplitude = lastAmplitude / 2
            lastAmplitude = lastAmplitude / 2
            return partialAmplitude
        }
        lastAmplitude = amplitude
        return amplitude
    }

    fun deleteFile() = File(_filePath).delete()

    val audioFile get() = File(_filePath)

    fun getFilePath() = _filePath

    fun startRecording(filename: String = "audio_recording", doOnStart: () -> Unit) {
        if (recorder != null) return
        this.filename = filename
        MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(_filePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(AUDIO_ENCODING_BIT_RATE)
            setAudioSamplingRate(AUDIO_SAMPLING_RATE)

            // If prepare fails, the recorder is released and the method returns without calling
            // doOnStart, and the recorder field stays null.
            try {
                prepare()
            } catch (e: IOException) {
                e.printStackTrace()
                release()
                return
            }
            // A failure in start or in doOnStart releases the recorder and rethrows the exception.
            // The recorder field is set only after both succeed.
            try {
                start()
                doOnStart()
            } catch (e: Exception) {
                release()
                throw e
            }

            recorder = this
        }
    }

    /**
     * Does nothing when no recording is active.
     */
    fun stopRecording() {
        recorder?.apply {
            try {
                stop()
            } catch (e: IllegalStateException){
                e.printStackTrace()
                return
            }
            release()
            recorder = null
        }
    }
}
