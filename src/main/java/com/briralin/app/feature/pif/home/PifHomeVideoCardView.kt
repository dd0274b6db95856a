/*
 * Displays a video card that forwards its click to a replaceable onClick callback; the callback is
 * cleared when the view leaves the window.
 */
package com.briralin.app.feature.pif.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.briralin.app.databinding.ViewPifHomeVideoCardBinding
import com.briralin.app.feature.pif.common.PifHomeCardView

class PifHomeVideoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : PifHomeCardView(context, attrs) {

    private val binding = ViewPifHomeVideoCardBinding.inflate(LayoutInflater.from(context), this)

    var onClick: (() -> Unit)? = null

    fun bind(title: String) {
        binding.tvTitle.setText(title)
        // The listener reads onClick at click time, so the callback can be set before or after
        // bind.
        binding.root.setOnClickListener { onClick?.invoke() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClick = null
    }
}
