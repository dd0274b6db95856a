/*
 * A ConstraintLayout that inflates a text-and-icon row into itself and fills it from XML
 * attributes at creation; the public setters change the same text, color, icon and tint later by
 * writing straight to the bound views.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewSettingButtonBinding
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.getColor

class SettingButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
  /**
   * Passing this as the parent attaches the inflated views directly to this layout.
   */
  private val binding = ViewSettingButtonBinding.inflate(LayoutInflater.from(context), this)

  init {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.SettingButton,
      0,
      0
    )
    setButtonText(typedArray.getString(R.styleable.SettingButton_buttonText))
    // Color and tint are applied only when the attribute yields a color, so an unset attribute
    // keeps the layout's styling, while text and icon are set even when null.
    typedArray.getColor(R.styleable.SettingButton_buttonTextColor)?.also(::setButtonTextColor)
    setIconDrawable(typedArray.getDrawable(R.styleable.SettingButton_icon))
    typedArray.getColor(R.styleable.SettingButton_iconTint)?.also(::setIconTint)
    // Recycling after the last read returns the typed array to the system.
    typedArray.recycle()
  }

  fun setButtonText(buttonText: String?) {
    binding.buttonText.text = buttonText
  }

  fun setButtonTextColor(color: Int) {
    binding.buttonText.setTextColor(color)
  }

  fun setIconDrawable(icon: Drawable?) {
    binding.buttonIcon.setImageDrawable(icon)
  }

  fun setIconTint(tint: Int) {
    binding.buttonIcon.setImageTint(tint)
  }
}
