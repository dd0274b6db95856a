package com.briralin.app.feature.dailyworship.reflection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ViewKenBurnsBinding

/**
 * Adapter to house a repeating list of ken burns effect views.
 * [getItemCount] reports three rotations of the list and a modulo operation
 * ensures the same images are shown on each rotation
 */
@StabilityInferred(parameters = 0)
class AmbianceAdapter(
    private val ambianceResIds: List<Int>,
    private val onAmbianceClicked: () -> Unit
) : RecyclerView.Adapter<AmbianceViewHolder>() {

    override fun onBindViewHolder(holder: AmbianceViewHolder, position: Int) {
        // Wraps the repeated positions back onto the real list. With 4 images, position 9 binds 9
        // % 4 = 1, the second image.
        val drawableId = ambianceResIds[position % ambianceResIds.size]
        holder.bind(drawableId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmbianceViewHolder {
        val view = ViewKenBurnsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same callback, and no position is passed to it.
        return AmbianceViewHolder(view, onAmbianceClicked)
    }

    /**
     * An empty list gives 0 items, so onBindViewHolder never runs its modulo by zero.
     */
    override fun getItemCount(): Int {
        /**
         * The list is repeated three times so it can be scrolled past its actual size
         */
        return ambianceResIds.size * 3
    }
}
