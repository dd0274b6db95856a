package com.briralin.app.util.controller

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Haptic feedback for the week view, the praying experience and the completion screens. Durations
 * are in milliseconds. Devices without a vibrator do nothing.
 */
class VibrationController(private val context: Context) {

    private val vibrator: Vibrator? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    private val audioManager: AudioManager? by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    fun vibrate(durationMs: Long) {
        vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Skipped while the ringer is silent.
     */
    fun vibrateIfNotSilent(durationMs: Long) {
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT) return
        vibrate(durationMs)
    }

    fun vibrateLowIntensity(durationMs: Long) {
        vibrate(VibrationEffect.createOneShot(durationMs, LOW_AMPLITUDE))
    }

    /**
     * A run of [pulses] short pulses, one after the other.
     */
    fun vibrateLong(pulses: Int) {
        if (pulses <= 0) return
        val timings = LongArray(pulses * 2) { PULSE_MS }
        vibrate(VibrationEffect.createWaveform(timings, -1))
    }

    private fun vibrate(effect: VibrationEffect) {
        val vibrator = vibrator ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(effect)
    }

    private companion object {
        const val LOW_AMPLITUDE = 40
        const val PULSE_MS = 50L
    }
}
