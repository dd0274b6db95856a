/*
 * Base fragment for a track detail screen whose player is reached through a bound music service.
 * Subclasses fill musicService, binder, musicPlayer and playerCommandExecutor in
 * onServiceConnected, and unbindAudioService clears all four together. Cast connect and disconnect
 * callbacks, registered through initCastSession, hand the cast manager to the service and reset
 * the player volume. Subclasses supply navigation, result listeners, the minimised-player icon and
 * the current item.
 */
package com.briralin.app.feature.music.track.detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer

import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTrackDetailBinding
import com.briralin.app.extensions.isEnabled
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.MusicServiceConnection
import com.briralin.app.util.deeplinking.DeepLinkNavigationService
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.model.isAutomationBuild
import com.briralin.model.listen.MediaPlayerItem
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.service.AnnouncementService

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class MediaPlayerItemDetailFragment : Fragment(R.layout.fragment_track_detail) {

    val binding: FragmentTrackDetailBinding by viewBinding(FragmentTrackDetailBinding::bind)

    /**
     * Set in onAttach only when the host context implements GamificationNavigation, otherwise
     * null.
     */
    var gamificationNavigator: GamificationNavigation? = null

    var musicPlayer: ExoPlayer? = null

    val activityViewModel: BriralinActivityViewModel by activityViewModel()

    /**
     * Like musicService, binder and musicPlayer, stays null until a subclass assigns it after the
     * service connects.
     */
    var playerCommandExecutor: ((MusicPlayerCommand) -> Unit)? = null

    val todayViewModel: TodayViewModel by activityViewModel()

    val internalStorageManager: StorageManager by inject()

    val announcementService: AnnouncementService by inject()

    var musicService: MusicService? = null
    var binder: MusicService.MusicServiceBinder? = null

    val castManager: CastManager by inject()

    val internetConnectionDetectionController: InternetConnectionDetectionController by inject()

    val buildConfigAccessor: BuildConfigAccessor by inject()

    /**
     * The same instance is later passed to unbindService, so it must be the one the service was
     * bound with.
     */
    val connection = MusicServiceConnection(
        onServiceConnected = this::onServiceConnected,
        onServiceDisconnected = this::onServiceDisconnected
    )
    var animationHandler: Handler? = Handler(Looper.getMainLooper())

    @DrawableRes
    abstract fun getMinimizedPlayerIcon(): Int

    val deepLinkNavigationService: DeepLinkNavigationService by inject()

    val startServiceJob: CompletableJob = SupervisorJob()
    val startServiceScope: CoroutineScope = CoroutineScope(startServiceJob + Dispatchers.IO)

    /**
     * Returns 0 while a cast session is active, which mutes the local player, and 1 otherwise.
     */
    val refreshedVolume: Float
        get() = if (castManager.isCastSessionActive()) 0F else 1F

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentResultListeners()
    }

    /**
     * The service gets the cast manager and the volume is refreshed (now 0) before the player is
     * bound to the session with the current item; the subclass hook runs last.
     */
    internal fun onAppConnectedToCast() {
        musicService?.setCastManager(castManager)
        musicPlayer?.volume = refreshedVolume
        castManager.bindPlayerWithCurrentCastSession(musicPlayer, SupportedCast.ContentTrack(currentItem()))
        onConnectedToCast()
    }

    /**
     * Clears the service's cast manager; the volume goes back to 1 unless a session is still
     * reported active.
     */
    internal fun onAppDisconnectedFromCast() {
        musicService?.setCastManager(null)
        musicPlayer?.volume = refreshedVolume
    }

    abstract fun onConnectedToCast()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        // Every new view resets the stored finished flag and the saved position to 0.
        internalStorageManager.wasLastTrackFinished = false
        internalStorageManager.musicDestroyedPosition = 0
    }

    abstract fun navigateBack()
    abstract fun initFragmentResultListeners()

    /**
     * The stop command must be sent before unbinding, because unbindAudioService nulls
     * playerCommandExecutor and a later invoke would do nothing.
     */
    fun detach() {
        activityViewModel.closeAndDetachMinimisedPlayer()
        playerCommandExecutor?.invoke(MusicPlayerCommand.StopWithCleanUp)
        unbindAudioService()
    }

    abstract fun onServiceConnected(binder: MusicService.MusicServiceBinder)

    /**
     * Only the service reference is cleared; binder, player and executor keep their values. A
     * later unbindAudioService call then skips all its work, since it checks musicService.
     */
    fun onServiceDisconnected() {
        musicService = null
    }

    fun initCastSession() {
        castManager.initCast(::onAppConnectedToCast, ::onAppDisconnectedFromCast)
    }

    /**
     * Uses the saved flag when present and false when there is no saved state or the key is
     * missing.
     */
    fun initPopUpMenu(savedInstanceState: Bundle?) {
        savedInstanceState?.getBoolean(KEY_IS_POP_UP_MENU_ACTIVE)?.handlePopUpMenuState()
            ?: false.handlePopUpMenuState()
    }

    /**
     * Adds a new listener on every call. When the receiver is true, the listener removes itself on
     * the first layout that happens while resumed; when it is false, the listener stays
     * registered.
     */
    private fun Boolean.handlePopUpMenuState() {
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (lifecycle.isResumed && this@handlePopUpMenuState) {
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    fun navigateBackAndMinimise() {
        activityViewModel.notifyMinimisedPlayerVisibility(isVisible = true, shouldDelay = true)
        activityViewModel.updateIcon(getMinimizedPlayerIcon())
        navigateBack()
    }

    /**
     * Both buttons are enabled unless a caller passes false.
     */
    fun updateControlButtons(isPreviousEnabled: Boolean = true, isNextEnabled: Boolean = true) {
        binding.exoPreviousTrack.isEnabled(isPreviousEnabled)
        binding.exoNextTrack.isEnabled(isNextEnabled)
    }

    /**
     * A title of 1 line gives 0.5 and 2 lines give 0.45. Three or more lines, or 0 lines before
     * layout, fall to 0.4.
     */
    fun getPercentForTitleLineCount(textView: TextView): Float {
        return when(textView.lineCount) {
            1 -> GUIDELINE_MIDDLE_NORMAL_PERCENT
            2 -> GUIDELINE_MIDDLE_INTERMEDIARY_PERCENT
            else -> GUIDELINE_MIDDLE_SMALLEST_PERCENT
        }
    }

    /**
     * The filled heart gets a transparent color filter and the outline is tinted with the text
     * color. The content description is set only in automation builds.
     */
    fun setFavoriteBtnDrawable(isFavorite: Boolean) {
        binding.favoriteButton.apply {
            val drawableId = if (isFavorite) {
                R.drawable.bic_heart_fill_orange
            } else {
                R.drawable.bic_heart_outline
            }

            val colorId = if (isFavorite) {
                R.color.transparent
            } else {
                R.color.TextContent_Dark
            }
            setImageResource(drawableId)
            setColorFilter(requireContext().color(colorId))
            if (buildConfigAccessor.environment.isAutomationBuild()) {
                contentDescription = if (isFavorite) "favorited" else "unfavorited"
            }
        }
    }

    abstract fun currentItem(): MediaPlayerItem

    /**
     * The musicService check means that repeated calls unbind at most once per connection.
     * Observers are removed with viewLifecycleOwner, so this needs a view, and requireActivity
     * needs the fragment to be attached.
     */
    fun unbindAudioService() {
        if (musicService != null) {
            musicService = null
            playerCommandExecutor = null
            musicPlayer = null
            binder?.let {
                it.internalStateLiveData?.removeObservers(viewLifecycleOwner)
            }
            binder = null
            requireActivity().unbindService(connection)
        }
    }

    companion object {

        /**
         * Guideline fractions chosen by getPercentForTitleLineCount; they get smaller as the title
         * needs more lines.
         */
        private const val GUIDELINE_MIDDLE_SMALLEST_PERCENT = 0.4F
        private const val GUIDELINE_MIDDLE_INTERMEDIARY_PERCENT = 0.45F
        private const val GUIDELINE_MIDDLE_NORMAL_PERCENT = 0.50F

        /**
         * Bundle key whose boolean initPopUpMenu reads from the saved state.
         */
        private const val KEY_IS_POP_UP_MENU_ACTIVE = "keyIsPopUpMenuActive"

        const val ALPHA_VISIBLE = 1.0f
        const val ALPHA_INVISIBLE = 0.0f

        const val ANIMATION_DURATION = 200L
    }
}
