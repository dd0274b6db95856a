/*
 * Fills one listen card from a story, playlist or course, using views the caller passes in.
 * bindStoryOrPlaylist does the binding, and the get*From helpers pick each value with priority
 * story, then playlist, then course. The helpers that use `?:` fall through to the playlist or
 * course when the story lacks that field. Layout constraints change only for a favorite story on
 * one of the three flagged card types. The optional setUp callback runs after every view is bound.
 */
package com.briralin.app.feature.listen

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.briralin.app.R
import com.briralin.app.util.view.setStoryProgress
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.setMarginsSimple
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Story
import com.briralin.model.listen.course.Course
import com.briralin.util.extension.drawable
import com.google.android.material.progressindicator.LinearProgressIndicator

import java.time.OffsetDateTime

fun bindStoryOrPlaylist(
	today: OffsetDateTime,
	shouldShowLock: Boolean,
	story: Story?,
	playlist: Playlist?,
	course: Course?,
	imageIv: ImageView?,
	titleTv: TextView,
	favoriteIcon: ImageView,
	authorTv: TextView? = null,
	categoryIcon: ImageView? = null,
	durationTv: TextView,
	lockOverlay: View,
	newLabelTv: TextView,
	progressLpi: LinearProgressIndicator? = null,
	setUp: (() -> Unit)? = null,
	isConnected: () -> Boolean,
	isItemListenFeaturedCard: Boolean = false,
	isItemListenSingleCard: Boolean = false,
	isItemListenMultipleCard: Boolean = false,
) {
	// All string and resource lookups use the title view's context, so it must belong to the same
	// screen as the other views.
	val context = titleTv.context

	// The image URL and the upload-id cache key use the same story, playlist, course priority. The
	// primary color is used for both the placeholder and the error drawable.
	imageIv?.let {
		ImageViewUtil.loadRoundedCornersImageFromAPI(
			it,
			getImageUrlFrom(story, playlist, course),
			getImageCacheKeyFrom(story, playlist, course),
			null,
			context.drawable(R.color.colorPrimary),
			context.drawable(R.color.colorPrimary),
		)
	}

	titleTv.text = getTitleFrom(story, playlist, course)

	// On featured and multiple cards, the lock overlay's end is tied to the start of the favorite
	// icon. These params are only set here, never cleared when the story is not a favorite.
	if(isItemListenFeaturedCard && story?.isFavorite == true) {
		val newLayoutParams = (lockOverlay.layoutParams as ConstraintLayout.LayoutParams).apply {
			endToStart = favoriteIcon.id
		}
		lockOverlay.layoutParams = newLayoutParams
	}

	if(isItemListenMultipleCard && story?.isFavorite == true) {
		val newLayoutParams = (lockOverlay.layoutParams as ConstraintLayout.LayoutParams).apply {
			endToStart = favoriteIcon.id
		}
		lockOverlay.layoutParams = newLayoutParams
	}

	// On single cards, the duration text moves below the favorite icon with a large top margin
	// instead.
	if(isItemListenSingleCard && story?.isFavorite == true) {
		val newLayoutParams = (durationTv.layoutParams as ConstraintLayout.LayoutParams).apply {
			topToBottom = favoriteIcon.id
			setMarginsSimple(marginTop = context.resources.getDimension(R.dimen.spacing_lg).toInt())
		}
		durationTv.layoutParams = newLayoutParams
	}

	favoriteIcon.isVisible = story?.isFavorite == true

	authorTv?.let {
		it.text = getAuthorFrom(context, story, playlist, course)
	}

	categoryIcon?.let {
		loadCategoryIcon(it, story, course)
	}

	durationTv.text = getDurationFrom(context, story, playlist, course)
	lockOverlay.isVisible = shouldShowLock
	newLabelTv.isVisible = shouldShowNewLabelFrom(today, story, playlist, course)
	// Progress uses the reflection's duration and the story's last position, plus the current
	// connectivity. Both values are null when there is no story.
	progressLpi?.setStoryProgress(story?.reflection?.duration, story?.lastProgress, isConnected())
	setUp?.invoke()
}

/**
 * A story with a null title still falls through to the playlist title, then the course title.
 */
fun getTitleFrom(
	story: Story?,
	playlist: Playlist?,
	course: Course?,
): String? = story?.title ?: when {
	playlist != null -> playlist.title
	course != null -> course.title
	else -> null
}

fun getImageUrlFrom(
	story: Story?,
	playlist: Playlist?,
	course: Course?,
): String? = story?.imageUrl ?: when {
	playlist != null -> playlist.image
	course != null -> course.image
	else -> null
}

fun getImageCacheKeyFrom(
	story: Story?,
	playlist: Playlist?,
	course: Course?,
): String? = story?.imageUploadId ?: when {
	playlist != null -> playlist.imageUploadId
	course != null -> course.imageUploadId
	else -> null
}

fun getAuthorFrom(
	context: Context,
	story: Story?,
	playlist: Playlist?,
	course: Course?,
): String? = when {
	// Only stories run the author through the narrator format string. Playlists and courses show
	// their artist unchanged.
	story != null -> context.getString(R.string.narrator_format, story.author)
	playlist != null -> playlist.artist
	course != null -> course.artist
	else -> null
}

fun loadCategoryIcon(
	imageView: ImageView,
	story: Story?,
	course: Course?,
) {
	// A story icon from the API wins. Otherwise a course gets the course icon, and anything else,
	// including a bare playlist, gets the music icon.
	val icon = story?.category?.icon
	when {
		icon != null -> {
			ImageViewUtil.loadStoryIconFromApi(imageView, icon)
		}
		course != null -> {
			imageView.setImageResource(R.drawable.ic_course)
		}
		else -> {
			imageView.setImageResource(R.drawable.ic_music)
		}
	}
}

fun getDurationFrom(
	context: Context,
	story: Story?,
	playlist: Playlist?,
	course: Course?,
): String? = when {
	// A story without a duration falls through to the playlist's song count or the course's
	// episode count. Counts go through plurals, so a count of 1 picks the singular form.
	story?.duration != null -> context.getString(R.string.listen_card_duration_number, story.duration)
	playlist?.numberOfSongs != null -> {
		val amount = playlist.numberOfSongs!!
		context.resources.getQuantityString(R.plurals.music_track_count, amount, amount)
	}
	course?.numberOfEpisodes != null -> {
		val amount = course.numberOfEpisodes!!
		context.resources.getQuantityString(R.plurals.course_episode_count, amount, amount)
	}
	else -> null
}

fun shouldShowNewLabelFrom(
	today: OffsetDateTime,
	story: Story?,
	playlist: Playlist?,
	course: Course?,
): Boolean {
	// listen item tapped from favorites don't show the new label
	if (story == null && (playlist?.isFromFavorites == true ||
			course?.isFromFavorites == true)) return false

	// The first non-null updated date in story, playlist, course order is used. If none has a
	// date, no label is shown.
	val updatedAt = story?.updatedDate ?: playlist?.updatedDate ?: course?.updatedDate ?: return false

	// The comparison is strict, so an item updated 6 days ago shows the label but one updated
	// exactly 7 days ago does not.
	return today.minusDays(7).isBefore(updatedAt)
}
