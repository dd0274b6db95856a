/*
 * A ConstraintLayout that inflates its binding into itself and collects a rating. When the rating
 * bar changes, the rating controls are swapped for a thank-you prompt and the rating goes to the
 * callback stored by setOnRatingSubmitted.
 */
package com.briralin.app.feature.listen.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RatingBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.briralin.app.R
import com.briralin.app.databinding.ViewCompletedExperienceBinding

class CompletedExperienceView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

	private val binding = ViewCompletedExperienceBinding.inflate(LayoutInflater.from(context), this)
	private var onRatingSubmitted: ((rating: Int) -> Unit)? = null

	init {
		// The float rating is truncated by toInt, so 3.5 is reported as 3. If no callback is set
		// yet, the views still switch but the rating is not reported.
		binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
			binding.ratingGroup.isVisible = false
			binding.thankYouPromptTv.isVisible = true
			onRatingSubmitted?.invoke(rating.toInt())
		}
	}

	fun setOnRatingSubmitted(action: (rating: Int) -> Unit) {
		this.onRatingSubmitted = action
	}

	fun setIsFromDailyWorship(isFromDailyWorship: Boolean) {
		// Only a true value changes the prompt. False leaves whatever text the layout already
		// shows.
		if (isFromDailyWorship) {
			binding.experiencePromptTv.text = context.getString(R.string.rating_narrator)
		}
	}
}
