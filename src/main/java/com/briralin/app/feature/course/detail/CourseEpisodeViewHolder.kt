/*
 * Binds one episode row: duration in minutes, lock icon, remote thumbnail, favorite marker and
 * title. The caller supplies the lock rule, the user flag and the click callback. The single click
 * listener set in init reads the episode stored by the latest bind, so a recycled view reports the
 * episode it now shows.
 */
package com.briralin.app.feature.course.detail

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.briralin.app.R
import com.briralin.app.databinding.ItemCourseEpisodeBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.setMarginsSimple
import com.briralin.model.listen.course.Episode

class CourseEpisodeViewHolder(
    private val binding: ItemCourseEpisodeBinding,
    private val shouldShowLock: (Episode) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val onEpisodeClicked: (Episode) -> Unit

) : CourseDisplayItemViewHolder(binding) {
    /**
     * Null before the first bind, and clicks do nothing then.
     */
    private var lastEpisode: Episode? = null

    /**
     * Read from the inflated layout before any bind changes it, so non-favorite rows can restore
     * it after a recycled favorite row raised it.
     */
    private val defaultDurationTopMargin =
        (binding.durationTv.layoutParams as ConstraintLayout.LayoutParams).topMargin

    init {
        binding.root.setSafeGuardOnClickListener { itemView ->
            lastEpisode?.let(onEpisodeClicked)
        }
    }

    override fun bind(item: CourseDetailItem) {
        if (item is CourseDetailItem.Episode) {
            val episode = item.episode
            // Up to 60 shows as 1 minute, and above that it is divided by 60; for example, 45 and
            // 60 both give 1, and 120 gives 2.
            val durationInMinutes = if (episode.duration > 60) episode.duration / 60 else 1
            lastEpisode = episode
            binding.durationTv.text = itemView.context.getString(
                R.string.listen_card_duration_number,
                durationInMinutes
            )
            binding.lockIv.run {
                isVisible = shouldShowLock.invoke(episode)
                // The flag is fixed for the holder, so setting the icon here never mixes icons
                // between rows.
                if (isHybridBasicUser) {
                    setImageResource(R.drawable.bic_diamond)
                }
            }
            binding.root.context.run {
                ImageViewUtil.loadImageFromAPI(
                    binding.imageIv,
                    episode.image,
                    episode.imageUploadId,
                    ContextCompat.getDrawable(this, R.color.Background_White),
                    ContextCompat.getDrawable(this, R.color.Background_White)
                )
            }
            binding.favoriteIcon.run {
                isVisible = episode.isFavorite
                // Favorite rows move the duration down by the large spacing, and the else branch
                // restores the default so recycled rows drop it.
                if (episode.isFavorite) {
                    binding.durationTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        setMarginsSimple(
                            marginTop = binding.root.context.resources.getDimension(R.dimen.spacing_lg)
                                .toInt()
                        )
                    }
                } else {
                    binding.durationTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = defaultDurationTopMargin
                    }
                }
            }
            binding.titleTv.text = episode.title
        }
    }
}
