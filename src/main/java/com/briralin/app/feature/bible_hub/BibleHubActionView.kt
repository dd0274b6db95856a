/*
 * Builds an icon-and-label action row by inflating its layout into this view. During construction
 * it fills the icon and label from the view's XML attributes. Callers can later replace the icon
 * and its tint through setIcon. The binding is lazy, but the init block reads it first, so the
 * layout is inflated while the view is being constructed.
 */
package com.briralin.app.feature.bible_hub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubActionBinding
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.color

class BibleHubActionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * The first access, in init, inflates the layout with this view as its parent.
     */
    private val binding by lazy { createBinding(context, this) }


    init {
        val array =
            context.obtainStyledAttributes(attributeSet, R.styleable.BibleHubActionView, 0, 0)
        // Index 0 holds the icon, index 1 the label
        array.getDrawable(0)?.let {
            binding.bibleHubActionIcon.setImageDrawable(it)
        }
        array.getString(1)?.let {
            binding.bibleHubActionLabel.text = it
        }
        // The typed array must be recycled after reading and must not be used afterwards.
        array.recycle()
    }

    fun setIcon(@DrawableRes iconId: Int, @ColorRes tintColor: Int) {
        val bibleHubActionIcon = binding.bibleHubActionIcon
        bibleHubActionIcon.setImageResource(iconId)
        // The color resource is resolved through the icon's own context, so theme-dependent colors
        // follow that context.
        bibleHubActionIcon.setImageTint(
            bibleHubActionIcon.context.color(tintColor)
        )
    }

    companion object {

        /**
         * Inflates the layout straight into the given view rather than returning a detached
         * hierarchy.
         */
        private fun createBinding(context: Context, view: BibleHubActionView): ViewBibleHubActionBinding {
            return ViewBibleHubActionBinding.inflate(LayoutInflater.from(context), view)
        }
    }
}
