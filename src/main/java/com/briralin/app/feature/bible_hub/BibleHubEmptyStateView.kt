/*
 * Empty-state placeholder that shows an icon and a message. The values can come from XML
 * attributes when the view is created, or from the setters later on.
 */
package com.briralin.app.feature.bible_hub

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubEmptyStateBinding

class BibleHubEmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding by lazy {
        ViewBibleHubEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Each value is applied only if its attribute is set, so an unset attribute leaves the
        // layout's default in place.
        context.obtainStyledAttributes(attributeSet, R.styleable.BibleHubEmptyStateView, 0, 0).apply {
            // Index 0: icon, index 1: message
            getDrawable(0)?.let { icon -> setIcon(icon) }
            getString(1)?.let { message -> setMessage(message) }
            // Recycling has to come after every read, because the typed array cannot be used once
            // it is returned.
            recycle()
        }
    }

    fun setIcon(icon: Drawable) {
        binding.bibleHubEmptyIcon.setImageDrawable(icon)
    }

    fun setMessage(message: String) {
        binding.bibleHubEmptyMessage.text = message
    }

}
