/*
 * Binds one playlist song row by formatting the track duration, showing the lock and favorite
 * icons, loading the cover image and setting the title. bind stores the bound track in lastTrack.
 * The single click listener installed at construction reads that field, so a click reports the
 * track most recently bound to this reused holder.
 */
package com.briralin.app.feature.music.playlist

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.briralin.app.R
import com.briralin.app.databinding.ItemPlaylistTrackBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.setMarginsSimple
import com.briralin.model.listen.Track
import com.briralin.util.extension.calculateHoursFromSeconds
import com.briralin.util.extension.calculateMinutesFromSeconds
import com.briralin.util.extension.calculateSecondFromTotal

class PlaylistTrackViewHolder(
    private val binding: ItemPlaylistTrackBinding,
    private val shouldShowLock: (track:Track)->Boolean,
    private val isHybridBasicUser: Boolean,
    private val onTrackClicked: (track:Track)->Unit,
    ) : PlaylistDisplayItemViewHolder(binding) {

    /**
     * Null until the first Song is bound, so taps before that do nothing. A non-Song item returns
     * early and leaves the previous value in place.
     */
    private var lastTrack: Track? = null

    /**
     * Captured once from the inflated layout so that a holder reused for a non-favorite track can
     * undo the larger favorite margin.
     */
    private val defaultDurationTopMargin =
        (binding.durationTv.layoutParams as ConstraintLayout.LayoutParams).topMargin

    init {
        binding.root.setSafeGuardOnClickListener {
            lastTrack?.let(onTrackClicked::invoke)
        }
    }

    override fun bind(item: PlaylistDetailItem) {
        val track = (item as? PlaylistDetailItem.Song)?.track ?: return

        val minutes = track.duration.calculateMinutesFromSeconds()
        val seconds = track.duration.calculateSecondFromTotal()
        val hours = track.duration.calculateHoursFromSeconds()

        // With zero hours only minutes appear, through the shorter format. Seconds are used only
        // in the hours format.
        binding.durationTv.text = if (hours>0) {
            itemView.context.getString(R.string.music_duration_format, hours, minutes, seconds)
        } else {
            itemView.context.getString(R.string.listen_card_duration_number, minutes)
        }

        binding.lockIv.isVisible = shouldShowLock(track)

        // The lock drawable is swapped only when this is true. Otherwise this method does not
        // touch it.
        if(isHybridBasicUser){

            binding.lockIv.setImageResource(R.drawable.bic_diamond)
        }


        lastTrack = track

        val context = binding.root.context
        ImageViewUtil.loadCenterCroppedImageFromAPI(
            binding.imageIv,
            track.image,
            track.imageUploadId,
            ContextCompat.getDrawable(context, R.color.colorPrimary),
            ContextCompat.getDrawable(context, R.color.colorPrimary),
        )

        binding.favoriteIcon.isVisible = track.isFavorite

        // The margin is set on both branches because a reused view keeps whatever the previous
        // bind left.
        if (track.isFavorite) {
            binding.durationTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMarginsSimple(marginTop = context.resources.getDimension(R.dimen.spacing_lg).toInt())
            }
        } else {
            binding.durationTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = defaultDurationTopMargin
            }
        }

        binding.titleTv.text = track.title
    }

}
