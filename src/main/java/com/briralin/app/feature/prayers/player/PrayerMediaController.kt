/*
 * Mixes sound for praying scenes with three ExoPlayer instances: a looping intro track, a one-shot
 * boom and a looping music track, each loaded from a URI built by formatToAssetsUriMp3. The
 * players are lazy, but init prepares all three, so construction builds them at once. The scene
 * methods play, pause or seek the players and start fades. Each fade runs in updatePlayerVolume as
 * a Runnable that changes the volume every 250 ms on a main-looper Handler. The intro and the
 * music each have their own Handler, so their fades run independently. stopPlayer releases the
 * players, which are never rebuilt afterwards.
 */
package com.briralin.app.feature.prayers.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.briralin.app.extensions.formatToAssetsUriMp3
import kotlin.math.abs

class PrayerMediaController constructor(
    context: Context
) {

    private val prayingIntroPlayer: ExoPlayer by lazy { createIntroPlayer(context) }
    private val prayingBoomPlayer: ExoPlayer by lazy { createBoomPlayer(context) }
    private val prayingMusicPlayer: ExoPlayer by lazy { createMusicPlayer(context) }
    /**
     * Each handler holds at most one fade for its player, because starting a fade clears the
     * handler first.
     */
    private val updateIntroVolumeHandler = Handler(Looper.getMainLooper())
    private val updateMusicVolumeHandler = Handler(Looper.getMainLooper())

    init {
        setUpIntroPlayer()
        setUpBoomPlayer()
        setUpMusicPlayer()
    }

    companion object {
        private const val INTRO_SOUND_FILE_NAME = "praying_intro"
        private const val BOOM_SOUND_FILE_NAME = "praying_boom"
        private const val MUSIC_SOUND_FILE_NAME = "praying_music"

        private const val MIN_VOLUME = 0.0f
        /**
         * This equals one VOLUME_STEP, and MAX_VOLUME is twenty steps, so a full fade takes about
         * 5 s.
         */
        private const val MEDIUM_VOLUME = 0.0125f
        private const val MAX_VOLUME = 0.25f
        /**
         * Float steps of 0.0125 build up rounding error, so a target counts as reached within this
         * tolerance rather than by exact equality.
         */
        private const val THRESHOLD = 0.0001
        private const val VOLUME_STEP = 0.0125f
        private const val ITERATION_STEP_MILLIS = 250L

        private fun createIntroPlayer(context: Context): ExoPlayer {
            return ExoPlayer.Builder(context).build()
        }

        private fun createBoomPlayer(context: Context): ExoPlayer {
            return ExoPlayer.Builder(context).build()
        }

        private fun createMusicPlayer(context: Context): ExoPlayer {
            return ExoPlayer.Builder(context).build()
        }
    }

    private fun setUpBoomPlayer() {
        with(prayingBoomPlayer) {
            val mediaItem = BOOM_SOUND_FILE_NAME.formatToAssetsUriMp3().let { fileName ->
                MediaItem.fromUri(fileName)
            }
            setMediaItem(mediaItem)
            // The boom plays once. Scene starts seek it back to the beginning.
            repeatMode = Player.REPEAT_MODE_OFF
            volume = MAX_VOLUME
            prepare()
        }
    }

    private fun setUpIntroPlayer() {
        with(prayingIntroPlayer) {
            val mediaItem = INTRO_SOUND_FILE_NAME.formatToAssetsUriMp3().let { fileName ->
                MediaItem.fromUri(fileName)
            }
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ALL
            volume = MIN_VOLUME
            prepare()
        }
    }

    private fun setUpMusicPlayer() {
        with(prayingMusicPlayer) {
            val mediaItem = MUSIC_SOUND_FILE_NAME.formatToAssetsUriMp3().let { fileName ->
                MediaItem.fromUri(fileName)
            }
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ALL
            volume = MIN_VOLUME
            prepare()
        }
    }

    // Fades the player's volume step by step towards the target volume.
    private fun updatePlayerVolume(
        targetVolume: Float,
        player: ExoPlayer,
        handler: Handler
    ) {
        // The fade keeps its own copy of the volume, starting from the player's current value.
        var volume = player.volume

        val runnable: Runnable = object : Runnable {

            override fun run() {
                // A player already at the target needs no step.
                if (abs(targetVolume - volume) < THRESHOLD) return
                // The direction depends only on whether the target is MIN_VOLUME. Fading from 0 to
                // 0.25 adds 0.0125 per tick and arrives after 20 ticks.
                volume = if (targetVolume == MIN_VOLUME) {
                    volume - VOLUME_STEP
                } else {
                    volume + VOLUME_STEP
                }

                player.volume = volume

                // The next step is posted before the check below. On arrival,
                // removeCallbacksAndMessages cancels this freshly posted repeat, which ends the
                // fade.
                handler.postDelayed(this, ITERATION_STEP_MILLIS)

                if (abs(targetVolume - volume) < THRESHOLD) {
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }

        // Clearing first cancels any fade already running on this handler. The new fade replaces
        // it and starts from the current volume.
        handler.removeCallbacksAndMessages(null)
        handler.post(runnable)
    }

    fun endPrayingScene() {
        // Silences the boom, fades the music out and fades the intro back up to MAX_VOLUME.
        prayingBoomPlayer.pause()
        updatePlayerVolume(
            targetVolume = MIN_VOLUME,
            player = prayingMusicPlayer,
            handler = updateMusicVolumeHandler
        )
        updatePlayerVolume(
            targetVolume = MAX_VOLUME,
            player = prayingIntroPlayer,
            handler = updateIntroVolumeHandler
        )
    }

    /**
     * Returns true only when none of the three players is playing.
     */
    fun isPlayerStopped(): Boolean {
        return !prayingIntroPlayer.isPlaying &&
            !prayingBoomPlayer.isPlaying &&
            !prayingMusicPlayer.isPlaying
    }

    fun pausePlayer() {
        prayingIntroPlayer.pause()
        prayingBoomPlayer.pause()
        prayingMusicPlayer.pause()
    }

    fun startIntroScene() {
        with(prayingIntroPlayer) {
            // The intro restarts from silence so the fade-in starts at zero.
            volume = MIN_VOLUME
            play()
            updatePlayerVolume(
                targetVolume = MAX_VOLUME,
                player = prayingIntroPlayer,
                handler = updateIntroVolumeHandler
            )
        }
    }

    fun startPrivatePrayingScene() {
        prayingBoomPlayer.apply {
            // Rewinding the non-repeating boom lets it play from the start on every scene.
            seekToDefaultPosition()
            play()
        }
        with(prayingMusicPlayer) {
            play()
            updatePlayerVolume(
                targetVolume = MAX_VOLUME,
                player = prayingMusicPlayer,
                handler = updateMusicVolumeHandler
            )
        }
        // The intro fades out while the music fades in.
        updatePlayerVolume(
            targetVolume = MIN_VOLUME,
            player = prayingIntroPlayer,
            handler = updateIntroVolumeHandler
        )
    }

    fun startSharedPrayingScene() {
        prayingBoomPlayer.apply {
            seekToDefaultPosition()
            play()
        }
        with(prayingMusicPlayer) {
            play()
            // The shared scene sets the music straight to MEDIUM_VOLUME, with no fade.
            volume = MEDIUM_VOLUME
        }
        // A pending intro fade is cancelled before muting, so it cannot raise the intro again.
        updateIntroVolumeHandler.removeCallbacksAndMessages(null)
        prayingIntroPlayer.volume = MIN_VOLUME
    }

    fun stopPlayer() {
        prayingIntroPlayer.release()
        prayingBoomPlayer.release()
        prayingMusicPlayer.release()
        // Clearing both handlers stops any pending fade step from touching the released players.
        updateIntroVolumeHandler.removeCallbacksAndMessages(null)
        updateMusicVolumeHandler.removeCallbacksAndMessages(null)
    }
}
