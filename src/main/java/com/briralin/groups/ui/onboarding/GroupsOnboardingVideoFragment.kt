/*
 * Plays a bundled onboarding video in full and leaves the screen when playback stops or the user
 * taps close. The ExoPlayer is built in onStart and released in onStop, so each return to the
 * foreground builds a new player and restarts the video. Mute state lives in
 * GroupsOnboardingViewModel: the button only toggles it, and the fragment observes it to set
 * volume and icon.
 */
package com.briralin.groups.ui.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentGroupsOnboardingVideoBinding
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupsOnboardingVideoFragment : Fragment(R.layout.fragment_groups_onboarding_video) {

  private val binding by viewBinding(
    viewBindingFactory = FragmentGroupsOnboardingVideoBinding::bind
  )

  private val viewModel by viewModel<GroupsOnboardingViewModel>()

  /**
   * Both idle and ended count as finished, so an ended video, or a player that drops back to idle,
   * navigates up.
   */
  private val playbackStateListener = object : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
      if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED)
        closeUi()
    }
  }

  /**
   * Assigned only in initPlayer. onUpdateMuteState and releasePlayer both depend on onStart having
   * run first.
   */
  private lateinit var exoPlayer: ExoPlayer

  companion object {
    private const val URI_STRING_VIDEO = "asset:///groups_onboarding_video.mp4"
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initListeners()
    initObservers()
  }

  override fun onStart() {
    super.onStart()

    initPlayer()
  }

  override fun onStop() {
    super.onStop()

    releasePlayer()
  }

  override fun onDestroy() {
    super.onDestroy()

    releasePlayer()
  }

  // init funcs

  private fun initListeners() {
    with(binding) {
      closeIb.setOnClickListener { closeUi() }
      muteControl.setOnClickListener { viewModel.toggleMuteState() }
    }
  }

  private fun initObservers() {
    // Collection starts only once the view lifecycle reaches STARTED, which happens after onStart,
    // so exoPlayer is already set when onUpdateMuteState first runs.
    viewModel.isMuted.flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach { onUpdateMuteState(it) }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun initPlayer() {
    exoPlayer = ExoPlayer.Builder(requireContext()).build()
    binding.playerView.apply {
      player = exoPlayer
      requestFocus()
    }

    val mediaItem = MediaItem.fromUri(Uri.parse(URI_STRING_VIDEO))

    with(exoPlayer) {
      setMediaItem(mediaItem)
      addListener(playbackStateListener)
      // With playWhenReady set before prepare, playback starts by itself once enough media is
      // buffered.
      playWhenReady = true
      prepare()
    }
  }

  // update state func

  private fun onUpdateMuteState(isMuted: Boolean) {
    // Muted gives volume 0f and the muted icon. Unmuted gives full volume 1f and the unmuted icon.
    val (volume, imageState) = if (isMuted) {
      0f to R.drawable.ic_volume_muted
    } else {
      1f to R.drawable.ic_volume_unmuted
    }

    binding.muteControl.setImageResource(imageState)
    exoPlayer.volume = volume
  }

  // release func

  private fun releasePlayer() {
    with(exoPlayer) {
      removeListener(playbackStateListener)
      release()
    }
  }

  private fun closeUi() {
    findNavController().navigateUp()
  }
}
