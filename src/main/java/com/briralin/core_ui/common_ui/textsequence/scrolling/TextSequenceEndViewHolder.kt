/*
 * Binds the spacer row that ends the list. It forwards clicks and sets its own height to the
 * screen height, which leaves room to scroll the last text segment up to the top.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.briralin.core_ui.databinding.ItemTextSequenceEndSpaceBinding
import com.briralin.util.extension.screenHeightPixelSize

class TextSequenceEndViewHolder(
    private val binding: ItemTextSequenceEndSpaceBinding,
    private val onClick: () -> Unit
) : TextSegmentItemViewHolder(binding) {

    fun bind(unused: TextSegmentItem.EndSpacer) {
        val context = binding.root.context

        val height = context.screenHeightPixelSize

        binding.root.run {
            setOnClickListener {
                onClick()
            }
            updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = height
            }
        }
    }
}
