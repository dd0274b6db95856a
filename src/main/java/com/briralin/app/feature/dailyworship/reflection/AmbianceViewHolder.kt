/*
 * Holds one ken burns view for the ambiance list. The click listener is attached once, when the
 * holder is created, and bind only swaps the displayed image when the holder is reused.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ViewKenBurnsBinding

@StabilityInferred(parameters = 0)
class AmbianceViewHolder(
    private val binding: ViewKenBurnsBinding,
    onAmbianceClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onAmbianceClicked() }
    }

    fun bind(@DrawableRes resId: Int) {
        binding.kenBurnsView.setImageResource(resId)
    }
}
