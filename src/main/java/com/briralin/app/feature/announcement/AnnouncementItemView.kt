/*
 * Shows one announcement row with a title, a subtitle, an image and an optional divider image,
 * laid out from a view binding inside this ConstraintLayout.
 */
package com.briralin.app.feature.announcement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.databinding.ViewAnnouncementItemBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible

class AnnouncementItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Passing this view as the parent attaches the inflated views straight away, so the binding's
     * views exist before bindData is called.
     */
    private val binding =
        ViewAnnouncementItemBinding.inflate(LayoutInflater.from(context), this)

    fun bindData(title: String, subtitle: String, imageId: Int, dividerId: Int?) {
        binding.titleTv.text = title
        binding.subtitleTv.text = subtitle
        binding.imageIv.setImageResource(imageId)
        // A null dividerId hides the divider with gone, which also removes its space. A non-null
        // id shows the divider and sets its drawable, so a view that is bound again never keeps a
        // stale divider.
        if(dividerId != null) {
            binding.dividerIv.visible()
            binding.dividerIv.setImageResource(dividerId)
        } else {
            binding.dividerIv.gone()
        }
    }
}
