/*
 * Shows an empty-state block of icon, title and subtitle, set from styled XML attributes at
 * construction or later through setters. The binding is lazy but is inflated into this
 * ConstraintLayout during init, because setTitle is called there unconditionally. Each setter
 * writes straight to the binding, and a null title or subtitle hides its text view.
 */
package com.briralin.core_ui.common_ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewEmptyStateBinding
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.getColor

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding by lazy {
        ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // With a null AttributeSet this still returns an array, so views built in code take the
        // same path with every attribute absent and both texts hidden.
        context.obtainStyledAttributes(
            attributeSet, R.styleable.EmptyStateView, 0, 0
        ).run {
            getDrawable(R.styleable.EmptyStateView_iconId)?.let { drawable ->
                setIcon(drawable)
            }
            // The color lookup yields a nullable value, so a tint is applied only when the
            // attribute is set.
            getColor(R.styleable.EmptyStateView_iconTint)?.let { tint ->
                setIconTint(tint)
            }
            setTitle(getString(R.styleable.EmptyStateView_title))
            setSubtitle(getString(R.styleable.EmptyStateView_subtitle))

            // Returns the TypedArray for reuse, so every read has to happen before this call.
            recycle()
        }
    }

    /**
     * Resolves the drawable without a theme, and if the lookup gives null the current icon is
     * kept.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        ResourcesCompat.getDrawable(resources, iconId, null)?.let {
            setIcon(it)
        }
    }

    fun setIcon(icon: Drawable) {
        binding.bibleHubEmptyIcon.setImageDrawable(icon)
    }

    fun setIconTint(tint: Int) {
        binding.bibleHubEmptyIcon.setImageTint(tint)
    }

    fun setSubtitle(subtitle: String?) {
        binding.bibleHubEmptySubtitle.run {
            text = subtitle
            // A non-null text, even an empty one, keeps the view visible.
            isVisible = subtitle != null
        }
    }

    fun setTitle(title: String?) {
        binding.bibleHubEmptyTitle.run {
            text = title
            isVisible = title != null
        }
    }
}
