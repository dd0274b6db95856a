/*
 * Compound view showing like and comment actions with their counts for a social item. The binding
 * inflates into this layout only on first access, so the view stays empty until a setter or
 * setLikeClickListener runs. Taps on three like-related views reach one callback, which is skipped
 * while isLikeLoading shows the action as loading.
 */
package com.briralin.core_ui.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.databinding.ViewSocialContentItemInteractionsBinding
import com.briralin.util.extension.color

class SocialContentItemInteractionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    private val binding by lazy {
        ViewSocialContentItemInteractionsBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Puts the same guarded handler on the like button, its count and a larger hotspot, so a tap
     * on any of them calls onClick unless a like request is loading.
     */
    fun setLikeClickListener(onClick: () -> Unit) {
        binding.bibleHubAnnotationLikeAction.setSafeGuardOnClickListener {
            if (!binding.bibleHubAnnotationLikeAction.isLoading) onClick()
        }

        binding.bibleHubAnnotationLikeCount.setSafeGuardOnClickListener {
            if (!binding.bibleHubAnnotationLikeAction.isLoading) onClick()
        }

        binding.likeClickHotspot.setSafeGuardOnClickListener {
            if (!binding.bibleHubAnnotationLikeAction.isLoading) onClick()
        }
    }

    var commentCount: Int = 0
        set(value) {
            field = value
            // Zero or negative counts set null text, so the label is blank instead of showing 0.
            binding.bibleHubAnnotationCommentCount.text = value.takeIf { it > 0 }?.toString()
        }

    var likeCount: Int = 0
        set(value) {
            field = value
            // Same hiding rule as commentCount, but blank is an empty string rather than null.
            binding.bibleHubAnnotationLikeCount.text = value.takeIf { it > 0 }?.toString() ?: ""
        }

    var isLikeLoading: Boolean = false
        set(value) {
            field = value
            binding.bibleHubAnnotationLikeAction.setLoading(value)
        }

    var isLiked: Boolean = false
        set(value) {
            field = value
            // Icon and tint change together: a brand-tinted filled heart when liked, a dark
            // outlined heart otherwise.
            binding.bibleHubAnnotationLikeAction.apply {
                if (value) {
                    setImageResource(R.drawable.bic_heart_fill)
                    setImageTint(context.color(R.color.TextContent_Brand))
                } else {
                    setImageResource(R.drawable.bic_heart_outline)
                    setImageTint(context.color(R.color.TextContent_Dark))
                }
            }
        }

    fun updateCommentCountVisibility(isVisible: Boolean) {
        binding.bibleHubAnnotationCommentAction.isVisible = isVisible
        binding.bibleHubAnnotationCommentCount.isVisible = isVisible
    }
}
