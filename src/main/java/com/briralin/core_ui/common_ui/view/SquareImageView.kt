/*
 * An image view whose height is measured under the same constraint as its width.
 */
package com.briralin.core_ui.common_ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // For example, an exact 200px width spec is also used for the height, so the view measures 200
    // by 200.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }
}
