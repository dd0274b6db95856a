/*
 * Swaps a TextView's text behind a fade-out and fade-in, applies journal formatting as a
 * spannable, and builds ValueAnimators that drive text color, pixel text size or layout width. It
 * also adds a strikethrough and finds the top of a span's line. The animator builders only attach
 * listeners and interpolators, so callers must start the animators themselves.
 */
package com.briralin.app.extensions

import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.widget.TextView
import com.briralin.core_ui.common_ui.extensions.fadeInAnimation
import com.briralin.core_ui.common_ui.extensions.fadeOutAnimation
import com.briralin.core_ui.common_ui.extensions.formatJournalItemText

fun TextView.setTextWithFade(text: String, duration: Long = 300L, completion: (() -> Unit)? = null) {
    // When the text already matches, nothing animates, and completion is not invoked.
    if (getText().toString() == text) {
        return
    }

    // The new text is set inside the fade-out callback, and fade-in starts from there, so the text
    // changes between the two fades.
    fadeOutAnimation(duration) {
        setText(text)
        fadeInAnimation(duration) { completion?.invoke() }
    }
}

fun TextView.setJournalItemText(text: CharSequence?, isHighlight: Boolean = false, isNote: Boolean = false, isQuote: Boolean = false) {
    // Null text leaves the current text untouched.
    if (text == null) return
    val spannableString = SpannableStringBuilder(text).formatJournalItemText(context, isHighlight, isNote, isQuote)

    // SPANNABLE keeps the text as a Spannable, so its spans stay readable later, for example
    // through getSpanPosition.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.createColorChangeAnimator(startColor: Int, endColor: Int): ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
    // ArgbEvaluator blends each ARGB channel separately, so every animated value is a packed color
    // Int.
    addUpdateListener { this@createColorChangeAnimator.setTextColor(it.animatedValue as Int) }
}

fun TextView.createTextSizeChangeAnimator(startSize: Float, endSize: Float, interpolator: TimeInterpolator? = null): ValueAnimator = ValueAnimator.ofFloat(startSize, endSize).apply {
    // Sizes are read as raw pixels, so callers must pass px values, not sp.
    addUpdateListener { this@createTextSizeChangeAnimator.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
    // A null interpolator makes ValueAnimator interpolate linearly instead of using its default.
    setInterpolator(interpolator)
}

fun TextView.createWidthChangeAnimator(startWidth: Float, endWidth: Float, interpolator: TimeInterpolator? = null): ValueAnimator = ValueAnimator.ofFloat(startWidth, endWidth).apply {
    addUpdateListener {
        // Fractional widths are truncated, so 120.9f becomes 120 px.
        val width = (it.animatedValue as Float).toInt()
        val params = this@createWidthChangeAnimator.layoutParams
        params.width = width
        // Reassigning layoutParams requests a new layout, which mutating the width field alone
        // would not do.
        this@createWidthChangeAnimator.layoutParams = params
    }
    setInterpolator(interpolator)
}

fun TextView.addStrikeLine() {
    // OR-ing sets the strikethrough bit and keeps every other paint flag.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.getSpanPosition(spannableText: Spannable, style: Any?): Int {
    // This needs a non-null layout, so the view must already be laid out. The result is the pixel
    // top of the line holding the span's start.
    val line = layout.getLineForOffset(spannableText.getSpanStart(style))
    return layout.getLineTop(line)
}
