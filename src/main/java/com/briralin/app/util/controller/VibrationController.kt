/*
 * Haptic feedback of the praying screens, the daily worship completion and the week view: one
 * shot at the default strength, a faint one, a long faint one, and one that respects a silenced
 * ringer.
 */
package com.briralin.app.util.controller

import android.content.Context
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibrationController(private val context: Context) {

    private val vibrator: Vibrator
        get() = (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
            .defaultVibrator

    /** One shot of [durationMillis] at the device's default strength. */
    fun vibrate(durationMillis: Long) {
        vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /** Like [vibrate], but nothing happens while the ringer is set to silent. */
    fun vibrateIfNotSilent(durationMillis: Long) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            vibrate(durationMillis)
        }
    }

    /** One shot of [durationMillis] at a low strength. */
    fun vibrateLowIntensity(durationMillis: Long) {
        vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, LOW_AMPLITUDE))
    }

    /** A long rumble (one second) at the given [amplitude], from 1 (faintest) to 255. */
    fun vibrateLong(amplitude: Long) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(LONG_DURATION_MILLIS, amplitude.toInt().coerceIn(1, VibrationEffect.MAX_AMPLITUDE))
        )
    }

    private companion object {
        const val LOW_AMPLITUDE = 40
        const val LONG_DURATION_MILLIS = 1000L
    }
}
