/*
 * Shows one annotation comment as a preview card, with a call to action that counts the remaining
 * comments, and hides itself when there is no content.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewBibleHubSeeMoreContentBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import kotlinx.coroutines.flow.flowOf

class BibleHubSeeMoreContentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    /**
     * The binding is inflated into this layout on first access, so the children exist only after
     * setSeeMoreContent first touches it.
     */
    private val binding by lazy {
        ViewBibleHubSeeMoreContentBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setSeeMoreContent(snippet: SeeMoreContent?) {

        binding.root.isVisible = snippet != null
        if (snippet == null) return
        binding.root.setSafeGuardOnClickListener { snippet.onClick() }

        // An empty flow never emits, so the comment view gets no loading-like updates here.
        binding.bibleHubSeeMoreContentComment.setAnnotationComment(
            annotationComment = snippet.comment,
            isLoadingLikeState = flowOf()
        )

        // One comment is already shown, so the call to action counts the rest: a totalCount of 4
        // gives 3 and shows it, while a totalCount of 1 gives 0 and hides it.
        val totalCountDifference = snippet.totalCount - 1
        binding.bibleHubSeeMoreContentCta.isVisible = totalCountDifference > 0
        binding.bibleHubSeeMoreContentCta.text = binding.root.resources.getQuantityString(
            R.plurals.bible_hub_see_more_cta,
            totalCountDifference,
            totalCountDifference
        )

        binding.bibleHubSeeMoreContentComment.updateSocialInteractionsVisibility(false)
    }
}
