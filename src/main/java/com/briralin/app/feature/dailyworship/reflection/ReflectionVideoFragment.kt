/*
 * Video version of a reflection screen that fills in the hooks of BaseReflectionFragment. It binds
 * the given ExoPlayer to a PlayerView, and lets a tap on the video surface show or hide a
 * PlayerControlView. When playback is marked completed, the controls stay on screen and taps are
 * ignored. Otherwise the controls hide after a timeout and taps toggle them again. It also
 * supplies the navigation actions from this destination to each next-habit screen, and clears a
 * stored worship index position each time it is created.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.PrayerHabit

@OptIn(UnstableApi::class)
class ReflectionVideoFragment : BaseReflectionFragment() {
    /**
     * Lazy so that navArgs is read only on first access, once the fragment's arguments exist; an
     * eager initializer would also run before the args delegate below is set up.
     */
    override val id: String by lazy { args.id }
    private val args by navArgs<ReflectionVideoFragmentArgs>()

    /**
     * Each method wraps the generated action from this destination, so callers need not know which
     * screen they navigate from; toReflectionVideo opens a fresh instance of this same screen.
     */
    override val nextHabitDirections = object : ReflectionNextHabitDirections {
        override fun toDevotional(id: String) = ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToDevotionalListeningFragment(id)
        override fun toPassage(id: String) = ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToPassageListeningFragment(id)
        override fun toReflectionAudio(id: String) = ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToReflectionAudioFragment(id)
        override fun toReflectionVideo(id: String) = ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToReflectionVideoFragment(id)
        override fun toPrayerHabit(prayerHabit: PrayerHabit, type: String) =
            ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToPrayerHabitFragment(prayerHabit, type)
        override fun toEpisodeHabit(argsId: String) = ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToEpisodeHabitDetailFragment(argsId)
        override fun toTrackHabit(trackDetailArguments: TrackDetailArguments) =
            ReflectionVideoFragmentDirections.actionReflectionVideoFragmentToTrackHabitDetailFragment(trackDetailArguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including re-creation after a configuration change, so the
        // stored value is zeroed each time.
        internalStorageManager.worshipIndexDestroyedPosition = 0
    }

    /**
     * The video variant never offers the ambiance volume control.
     */
    override fun shouldShowAmbianceVolume(): Boolean = false

    override fun tiePlayerToPlayerView(
        view: View,
        reflectionPlayer: ExoPlayer,
    ) {
        (view as? PlayerView)?.apply {
            player = reflectionPlayer
        }
    }

    override fun changeLayoutBasedOnCompletionState(
        view: View,
        isCompleted: Boolean,
        playerControlView: PlayerControlView,
    ) {
        if (isCompleted) {
            (view as? PlayerView)?.apply {
                // A non-positive timeout keeps the controller visible until it is hidden
                // explicitly.
                controllerShowTimeoutMs = -1
                // Clearing the click listener stops taps from hiding the controls once playback is
                // complete.
                videoSurfaceView?.setOnClickListener(null)
            }
        } else {
            (view as? PlayerView)?.controllerShowTimeoutMs = 5000
            setListener(
                view = view,
                playerControlView = playerControlView,
            )
        }
    }

    override val fullScreenBackgroundViewRes: Int = R.layout.view_player_video

    override fun setListener(
        view: View,
        playerControlView: PlayerControlView,
    ) {
        (view as? PlayerView)?.videoSurfaceView?.apply {
            // Tapping the video toggles the playback controls.
            setOnClickListener {
                if (playerControlView.isVisible) {
                    playerControlView.hide()
                } else {
                    playerControlView.show()
                }
            }
        }
    }
}
