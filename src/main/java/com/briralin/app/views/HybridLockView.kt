/*
 * Lock badge that inflates view_hybrid_lock into itself and sets the bg_md_corners background,
 * tinted with the listen_item_lock_bg color. All of this setup happens in init.
 */
package com.briralin.app.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.util.extension.color

@StabilityInferred(parameters = 0)
class HybridLockView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hybrid_lock, this, true)

        setBackgroundResource(R.drawable.bg_md_corners)
        backgroundTintList = ColorStateList.valueOf(context.color(R.color.listen_item_lock_bg))
    }

}
