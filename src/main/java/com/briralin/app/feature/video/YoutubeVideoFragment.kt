/*
 * Plays one YouTube video in a fragment, using the video id, name and app section passed as
 * navigation arguments, and reports start and end events for it to a view model. When the view is
 * created, the player view is set up by hand with controls and fullscreen turned off. Once the
 * player is ready, the start event is sent and the video loads from position zero. When the view
 * is destroyed, the end event is sent if an id was passed, and the player is released.
 */
package com.briralin.app.feature.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.briralin.app.R
import com.briralin.app.databinding.FragmentYoutubeVideoBinding
import com.briralin.util.extension.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import org.koin.androidx.viewmodel.ext.android.viewModel

class YoutubeVideoFragment : Fragment(R.layout.fragment_youtube_video) {

    private val viewModel: YoutubeVideoViewModel by viewModel()
    private val args: YoutubeVideoFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentYoutubeVideoBinding::bind)

    private fun loadVideo(videoId: String?) {
        // Returns silently when the fragment is detached or no id was passed, so the player is
        // never set up and no start event is sent.
        val context = context ?: return
        videoId ?: return

        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .fullscreen(0)
            .build()

        // Automatic setup is turned off so that the player is set up only by the initialize call
        // below, with these options.
        binding.youtubePlayerView.enableAutomaticInitialization = false
        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                viewModel.onVideoStarted(
                    videoName = args.videoName,
                    videoId = videoId,
                    appSection = args.appSection
                )
                youTubePlayer.loadVideo(videoId, 0f)
            }
        }, options)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        args.videoId?.let {
            // Sent whenever an id exists, even if onReady never ran and no start event was sent.
            viewModel.onVideoEnded(
                videoName = args.videoName,
                videoId = it,
                appSection = args.appSection
            )
        }
        // Released after the end event, so the player does not outlive the destroyed view.
        binding.youtubePlayerView.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVideo(args.videoId)
    }
}
