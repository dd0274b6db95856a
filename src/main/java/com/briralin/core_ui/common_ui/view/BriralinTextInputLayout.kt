/*
 * Extends the Material text input layout so that its box background color follows whether the
 * inner edit text has focus. Each draw re-applies the color for the current focus state, and each
 * layout pass installs a focus listener that swaps the color when focus changes.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.briralin.core_ui.R
import com.google.android.material.textfield.TextInputLayout

class BriralinTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A missing edit text counts as unfocused here, so the box gets the not-focused color.
        swapBoxBackgroundColor(editText?.isFocused == true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        editText?.setOnFocusChangeListener { _, hasFocus -> swapBoxBackgroundColor(hasFocus) }
    }

    private fun swapBoxBackgroundColor(hasFocus: Boolean) {
        if (hasFocus) {
            setBoxBackgroundColor(resources.getColor(R.color.edit_text_focused_color, null))
        } else {
            setBoxBackgroundColor(resources.getColor(R.color.edit_text_not_focused_color, null))
        }
    }
}
