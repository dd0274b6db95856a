/*
 * Lazily inflates a loading layout into itself and calls doSkeletonLoadingAnimation on that
 * layout's root when init is called.
 */
package com.briralin.app.feature.feed.item.groups

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.databinding.ViewGroupsSectionLoadingFeedItemBinding
import com.briralin.core_ui.common_ui.extensions.doSkeletonLoadingAnimation

class GroupsSectionLoadingFeedItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * The layout is inflated on first access, so this view has no content until init runs; it is
     * attached to this view.
     */
    private val binding: ViewGroupsSectionLoadingFeedItemBinding by lazy {
        ViewGroupsSectionLoadingFeedItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun init() {
        binding.root.doSkeletonLoadingAnimation()
    }
}
