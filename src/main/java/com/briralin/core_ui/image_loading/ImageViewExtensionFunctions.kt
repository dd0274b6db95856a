/*
 * Adds ImageView helpers for animating tint and size, clearing and loading Glide images, and
 * setting an image tint. The animator builders only configure a ValueAnimator and return it, so
 * the caller must start it and keep it to cancel it. The Glide helpers hand requests to Glide,
 * which loads the image asynchronously into the view.
 */
package com.briralin.core_ui.image_loading

import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.createTintChangeAnimator(
    startColor: Int,
    endColor: Int,
    mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN,
    interpolator: TimeInterpolator? = null,
    updateListener: ((Int) -> Unit)? = null,
) = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
  addUpdateListener {
    val animatedValue = it.animatedValue as Int
    // The filter is replaced on every frame; with the default SRC_IN mode the color replaces the
    // image's colors but keeps its alpha.
    this@createTintChangeAnimator.setColorFilter(animatedValue, mode)
    updateListener?.invoke(animatedValue)
  }
  // A null interpolator makes ValueAnimator use linear timing.
  setInterpolator(interpolator)
}

fun ImageView.createResizeChangeAnimator(startSize: Int, endSize: Int, onProgress: () -> Unit) =
  ValueAnimator.ofInt(startSize, endSize).apply {
    addUpdateListener { valueAnimator ->
      onProgress()
      val animatedValue = valueAnimator.animatedValue as Int
      val view = this@createResizeChangeAnimator
      // Both dimensions take the same value, so the view stays square throughout. Assigning
      // layoutParams back makes the view request a new layout.
      view.layoutParams = view.layoutParams.apply {
        height = animatedValue
        width = animatedValue
      }
    }
  }

/**
 * Cancels any Glide request for this view and releases its loaded resource.
 */
fun ImageView.clear() = Glide.with(context).clear(this)

fun ImageView.loadCircleUserProfileImage(imageUrl : String?, placeholder: Drawable? = null, error: Drawable? = null){
  // The view is made visible even when imageUrl is null; then no request is made and the view
  // keeps its current drawable.
  visibility = View.VISIBLE
  imageUrl?.let {
    Glide.with(context)
      .load(it)
      .diskCacheStrategy(DiskCacheStrategy.DATA)
      .placeholder(placeholder)
      .fallback(error)
      .error(error)
      .circleCrop()
      .into(this)
  }
}

fun ImageView.setImageTint(tintColor: Int) {
  // Goes through ImageViewCompat so the tint also works on API levels before 21.
  ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(tintColor))
}
