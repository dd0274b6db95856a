/*
 * Row of like and comment controls for a Bible Hub content item. Each public property stores its
 * value and then redraws its part of the inflated layout. The like action also has a loading state
 * that blocks clicks, so a new like cannot start while one is in progress.
 */
package com.briralin.app.feature.bible_hub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubContentItemInteractionsBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.color

class BibleHubContentItemInteractionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflating into this view attaches the layout's children to it. This happens on the first
     * access, the first time a setter or the listener method runs.
     */
    private val binding by lazy {
        ViewBibleHubContentItemInteractionsBinding.inflate(LayoutInflater.from(context), this)
    }

    var likeCount = 0
        set(value) {
            field = value
            // Negative counts show as "0". For example, -3 displays "0" and 5 displays "5".
            binding.bibleHubAnnotationLikeCount.text = (value.takeIf { it > 0 } ?: 0).toString()
        }

    var isLiked = false
        set(value) {
            field = value
            binding.bibleHubAnnotationLikeAction.let {
                if (isLiked) {
                    it.setImageResource(R.drawable.bic_heart_fill)
                    it.setImageTint(it.context.color(R.color.TextContent_Brand))
                } else {
                    it.setImageResource(R.drawable.bic_heart_outline)
                    it.setImageTint(it.context.color(R.color.TextContent_Dark))
                }
            }
        }

    var isLikeLoading = false
        set(value) {
            field = value
            binding.bibleHubAnnotationLikeAction.setLoading(value)
        }

    var commentCount = 0
        set(value) {
            field = value
            // A count of zero or less gives null, so no number is shown rather than "0". This
            // differs from likeCount, which shows "0".
            binding.bibleHubAnnotationCommentCount.text = value.takeIf { it > 0 }?.toString()
        }

    /**
     * Each call replaces any earlier listeners on both views.
     */
    fun setLikeClickListener(onClick: () -> Unit) {
        binding.bibleHubAnnotationLikeAction.setSafeGuardOnClickListener {
            // Clicks are dropped while the like action is loading, so repeated taps during a
            // request do not call onClick again.
            if (!binding.bibleHubAnnotationLikeAction.isLoading)
                onClick()
        }
        // Tapping the count number triggers the same action as the heart, under the same loading
        // guard.
        binding.bibleHubAnnotationLikeCount.setSafeGuardOnClickListener {
            if (!binding.bibleHubAnnotationLikeAction.isLoading)
                onClick()
        }
    }
}
