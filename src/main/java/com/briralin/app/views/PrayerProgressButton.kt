/*
 * Wraps a button with a loading indicator and keeps the requested enabled state separate from the
 * loading state so that the two combine. While loading, the button is disabled and its text is
 * cleared. When loading ends, the stored text comes back, and the button is re-enabled only if
 * setIsEnabled last allowed it. The tint, text color and label come from styled attributes.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewPrayerProgressButtonBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener

class PrayerProgressButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private var isButtonEnabled: Boolean = true
  private var isLoadingState: Boolean = false
  private val binding = ViewPrayerProgressButtonBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Kept so that setIsLoading(false) can restore the label after loading cleared it.
   */
  private var buttonText: String? = ""

  init {
    context.obtainStyledAttributes(attrs, R.styleable.PrayerProgressButton, 0, 0).apply {
      binding.button.setBackgroundTintList(
        context.getColorStateList(
          getResourceId(0, R.color.gray_button_color_states)
        )
      )
      binding.button.setTextColor(context.getColor(getResourceId(2, R.color.colorPrimaryDark)))
      // Only a non-null attribute string sets the label, and it is stored at the same time.
      getString(1)?.let { setPrayerButtonText(it) }
      recycle()
    }
  }

  fun setIsEnabled(isEnabled: Boolean) {
    isButtonEnabled = isEnabled
    // Enabling during loading only records the request; setIsEnabled(true) while loading keeps the
    // button disabled until loading ends.
    binding.button.isEnabled = isEnabled && !isLoadingState
  }

  fun setButtonClickListener(onClickListener: () -> Unit) {
    binding.button.setOnClickListener { onClickListener() }
  }

  fun setIsLoading(isLoading: Boolean) {
    isLoadingState = isLoading
    if (isLoading) {
      binding.button.isEnabled = false
      binding.loadingIndicator.isVisible = true
      binding.button.text = ""
    } else {
      // The button is left disabled if setIsEnabled(false) was the last call.
      if (isButtonEnabled) {
        binding.button.isEnabled = true
      }
      binding.loadingIndicator.isVisible = false
      binding.button.text = buttonText
    }
  }

  fun setPrayerButtonText(buttonText: String?) {
    this.buttonText = buttonText
    binding.button.text = buttonText
  }

  fun setSafeGuardOnClickListener(onClickListener: () -> Unit) {
    binding.button.setSafeGuardOnClickListener { onClickListener() }
  }
}
