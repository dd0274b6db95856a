/*
 * Shared base for the segment and end-spacer row holders, passing each binding's root view to
 * RecyclerView.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class TextSegmentItemViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
