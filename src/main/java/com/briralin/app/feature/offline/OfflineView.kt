/*
 * A full-screen offline state view that inflates its own layout and paints a fixed background. The
 * host screen sets the subtitle text and the open-Bible and retry callbacks after construction;
 * until then the buttons have no listener attached.
 */
package com.briralin.app.feature.offline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewOfflineBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener

class OfflineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with this view as the parent, so the layout's views are added directly as children
     * of this ConstraintLayout.
     */
    private val binding: ViewOfflineBinding = ViewOfflineBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.color.Background_FloralWhite)
    }

    fun setOnOpenBibleListener(onOpenBible: () -> Unit) {
        binding.openBibleBtn.setSafeGuardOnClickListener { onOpenBible() }
    }

    fun setOnRetryListener(onRetry: () -> Unit) {
        binding.retryBtn.setSafeGuardOnClickListener { onRetry() }
    }

    fun setSubtitle(subtitle: String) {
        binding.offlineSubtitleTv.text = subtitle
    }
}
